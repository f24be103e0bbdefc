/*
 * Copy constructor: a new ViewState starts with the same model, owner, four button references and
 * observer as other. Only the references are copied, so the objects they point to stay shared.
 */
package app.viewstate

import androidx.lifecycle.e0_2

import app.button.ButtonModel
import app.model.ContentModel

import kotlin.jvm.internal.k_2

class ViewState(other: ViewState) {
    var model: ContentModel? = other.model
    var owner: k_2? = other.owner
    var leftButton: ButtonModel? = other.leftButton
    var rightButton: ButtonModel? = other.rightButton
    var topButton: ButtonModel? = other.topButton
    var bottomButton: ButtonModel? = other.bottomButton
    var observer: e0_2? = other.observer
}
