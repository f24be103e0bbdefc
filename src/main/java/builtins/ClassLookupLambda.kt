package builtins

import descriptors.LookupResult

// Resolves one of the owner's modules, chosen by kind.
internal class ClassLookupLambda(val owner: ClassLookupOwner, val kind: Int) : () -> Any? {

    /**
     * Kind 0 looks up the owner's module descriptor; every other kind value falls back to the
     * platform module.
     */
    fun compute(): LookupResult = when (kind) {
        0 -> ClassLookup.lookup(owner.moduleDescriptor)
        else -> ClassLookup.lookup(owner.platformModule)
    }

    override fun invoke(): Any? = compute()
}
