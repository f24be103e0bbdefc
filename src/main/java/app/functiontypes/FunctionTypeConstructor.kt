/*
 * Computes the supertypes of a function class scope: regular and suspend kinds each get one type
 * from FunctionInvokeFactory, with the flag true only for suspend, and any other kind gets an
 * empty list.
 */
package app.functiontypes

import app.functiontypes.invoke.FunctionInvokeFactory
import app.scopes.FunctionMemberScope
import app.storage.StorageManager

class FunctionTypeConstructor(
    storageManager: StorageManager,
    containingClass: FunctionClass
) : FunctionMemberScope(storageManager, containingClass) {
    override fun computeSupertypes(): List<Any> {
        val functionClass = this.containingClass as FunctionClass
        val classType = when(functionClass.kind) {
            RegularFunctionKind -> FunctionInvokeFactory.create(functionClass, false)
            SuspendFunctionKind -> FunctionInvokeFactory.create(functionClass, true)
            else -> return emptyList()
        }
        return listOf(classType)
    }
}
