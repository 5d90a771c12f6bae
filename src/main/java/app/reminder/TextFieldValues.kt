// The empty text-field value the Java view models reset their text states to (TextFieldValue's constructors take a value class, so Java cannot call them).
@file:JvmName("TextFieldValues")

package app.reminder

import androidx.compose.ui.text.input.TextFieldValue

fun emptyTextFieldValue(): TextFieldValue = TextFieldValue("")
