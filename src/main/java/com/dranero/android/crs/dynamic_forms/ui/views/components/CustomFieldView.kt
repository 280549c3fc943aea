/*
 * Builds a titled input for one Field and answers the CustomField queries from it. The input is
 * fixed at construction: an attachment type gets a button that calls back to the host, a field
 * with options gets a radio group, and anything else gets a text box. value() reads whichever
 * input was built.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.FilesType
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.TextType

/**
 * One field of the new-request form, by its type: an image to attach, a choice among its options,
 * or a text (several lines for a description).
 */
@SuppressLint("ViewConstructor")
class CustomFieldView(
    context: Context,
    private val field: Field,
    onAttachmentClick: (CustomFieldView) -> Unit
) : LinearLayout(context), CustomField {

    private val input: View
    private var attachment: String? = null

    init {
        orientation = VERTICAL
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_vertical_error_box))
        addView(TextView(context).apply {
            // A required field's title goes through a format string that takes the title as its
            // argument.
            text = if (field.required()) context.getString(R.string.new_request_required, field.title()) else field.title()
        })
        input = when {
            // The attachment type is checked first, so an attachment field with options still gets
            // a button.
            field.type() == FilesType.ATTACHMENT.type -> Button(context).apply {
                setText(R.string.new_request_attach)
                setOnClickListener { onAttachmentClick(this@CustomFieldView) }
            }
            field.options().isNotEmpty() -> RadioGroup(context).apply {
                field.options().forEach { option ->
                    addView(RadioButton(context).apply { id = View.generateViewId(); text = option.name() })
                }
            }
            else -> EditText(context).apply {
                if (field.type() == TextType.DESCRIPTION.type || field.type() == TextType.TEXTAREA.type) {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    minLines = 3
                }
            }
        }
        addView(input)
    }

    /** Shows the attached file (or none); the field's value is the uploaded file's id. */
    fun setAttachment(id: String?, name: String?) {
        // Precondition: call only on attachment fields, because input is a Button only when the
        // type is attachment and the cast fails otherwise.
        attachment = id
        (input as Button).text = name?.let { context.getString(R.string.new_request_remove_attachment, it) }
            ?: context.getString(R.string.new_request_attach)
    }

    override fun id() = field.id()

    override fun type() = field.type()

    override fun isOptional() = !field.required()

    /**
     * Blank text, no checked radio button and no file id all count as empty.
     */
    override fun hasValue() = !value().isNullOrBlank()

    /**
     * With no button checked, checkedRadioButtonId is -1, findViewById finds nothing and the value
     * is null; a checked button gives its text, not an option id.
     */
    override fun value(): String? = when (input) {
        is EditText -> input.text.toString()
        is RadioGroup -> input.findViewById<RadioButton>(input.checkedRadioButtonId)?.text?.toString()
        else -> attachment
    }
}
