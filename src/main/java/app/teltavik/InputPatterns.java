/*
 * Holds shared kotlin Regex objects for checking form input, all built once when the class loads.
 * They cover letter-and-space text that includes accented Latin letters, digit codes, alphanumeric
 * codes within length ranges, any text, and Android's platform email and phone patterns. The class
 * is abstract and only holds static fields.
 */
package app.teltavik;

import android.util.Patterns;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public abstract class InputPatterns {
   /**
    * Braced bounds are character counts: {1,15} allows from 1 to 15 characters, so a full match of
    * an empty string fails.
    */
   public static final Regex nameTextPattern = new Regex("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,15}");
   public static final Regex numericCodePattern = new Regex("[0-9]{4,10}");
   public static final Regex longTextPattern = new Regex("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,64}");
   public static final Regex textPattern = new Regex("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,64}");
   public static final Regex alphanumericCodePattern = new Regex("[A-Za-z0-9]{3,12}");
   public static final Regex emailPattern;
   public static final Regex alphanumeric32Pattern;
   public static final Regex alphanumericCode12Pattern;
   public static final Regex alphanumericCode12PatternB;
   public static final Regex alphanumericCode12PatternC;
   public static final Regex spacedTextPattern;
   public static final Regex spacedTextPatternB;
   public static final Regex anyTextPattern;
   public static final Regex shortCodePattern;
   /** Android's platform phone number pattern, the phone check's fallback when no country rule applies. */
   public static final Regex phonePattern = new Regex(Patterns.PHONE);

   static {
      Pattern emailAddress = Patterns.EMAIL_ADDRESS;
      emailPattern = new Regex(emailAddress);
      // The minimum is zero, so a full match accepts an empty string, unlike the other code
      // patterns.
      alphanumeric32Pattern = new Regex("[A-Za-z0-9]{0,32}");
      alphanumericCode12Pattern = new Regex("[A-Za-z0-9]{3,12}");
      alphanumericCode12PatternB = new Regex("[A-Za-z0-9]{3,12}");
      alphanumericCode12PatternC = new Regex("[A-Za-z0-9]{3,12}");
      spacedTextPattern = new Regex("[A-Za-z0-9 ]{1,64}");
      spacedTextPatternB = new Regex("[A-Za-z0-9 ]{1,64}");
      // Any non-empty text without line breaks, because '.' does not match line terminators by
      // default.
      anyTextPattern = new Regex(".+");
      shortCodePattern = new Regex("[A-Za-z0-9]{1,10}");
   }
}
