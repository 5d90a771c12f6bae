package app.teltavik

/** The rule each field of the traveler information form is checked with as it is typed (TeltaVikTextWatcher). */
object TeltaVikValidators {
    /** A field's rule: the whole text must match [pattern]. */
    class Validator(private val pattern: Regex) {
        fun isValid(text: String): Boolean = pattern.matches(text)
    }

    // Watcher 0: street address.
    @JvmField val residentValidator = Validator(InputPatterns.spacedTextPattern)
    // Watcher 1: city.
    @JvmField val redressValidator = Validator(InputPatterns.textPattern)
    // Watcher 4: email.
    @JvmField val birthDateValidator = Validator(InputPatterns.emailPattern)
    // Watcher 5: frequent flyer number.
    @JvmField val documentValidator = Validator(InputPatterns.alphanumericCode12Pattern)
    // Watcher 6: first name.
    @JvmField val cvvValidator = Validator(InputPatterns.longTextPattern)
    // Watcher 8: known traveler number.
    @JvmField val ffpValidator = Validator(InputPatterns.alphanumericCode12PatternB)
    // Watcher 9: last name.
    @JvmField val surnameValidator = Validator(InputPatterns.longTextPattern)
    // Watcher 11: passport number.
    @JvmField val genderValidator = Validator(InputPatterns.alphanumericCodePattern)
    // Watcher 13: redress number.
    @JvmField val emailValidator = Validator(InputPatterns.alphanumericCode12PatternC)
    // Watcher 14: resident card number.
    @JvmField val emergencyValidator = Validator(InputPatterns.alphanumeric32Pattern)
    // Watcher 15: state.
    @JvmField val knownTravelerValidator = Validator(InputPatterns.anyTextPattern)
    // Watcher 16: ZIP code.
    @JvmField val expiryValidator = Validator(InputPatterns.shortCodePattern)
}
