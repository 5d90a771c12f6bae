package app.teltavik;

import android.util.Patterns;

import java.util.regex.Pattern;

import text.regex.i_2;

/**
 * Shared input rules for the update form fields.
 */
public abstract class InputPatterns {
   /**
    * Latin letters, common accented letters and spaces, 1 to 15 characters.
    */
   public static final i_2 nameTextPattern = new i_2("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,15}");
   public static final i_2 numericCodePattern = new i_2("[0-9]{4,10}");
   public static final i_2 longTextPattern = new i_2("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,64}");
   public static final i_2 textPattern = new i_2("[a-zA-ZñÑÇçÀÁÂÃÄàáâãäÈÉÊËèéêëÌÍÎÏìíîïÒÓÔÕÖòóôõöÙÚÛÜùúûüŸÿ ]{1,64}");
   public static final i_2 alphanumericCodePattern = new i_2("[A-Za-z0-9]{3,12}");
   public static final i_2 emailPattern;
   public static final i_2 alphanumeric32Pattern;
   public static final i_2 alphanumericCode12Pattern;
   public static final i_2 alphanumericCode12PatternB;
   public static final i_2 alphanumericCode12PatternC;
   public static final i_2 spacedTextPattern;
   public static final i_2 spacedTextPatternB;
   public static final i_2 anyTextPattern;
   public static final i_2 shortCodePattern;

   static {
      // Email uses the Android platform address pattern, not a literal.
      Pattern emailAddress = Patterns.EMAIL_ADDRESS;
      emailPattern = new i_2(emailAddress);
      // The lower bound of 0 accepts an empty string.
      alphanumeric32Pattern = new i_2("[A-Za-z0-9]{0,32}");
      alphanumericCode12Pattern = new i_2("[A-Za-z0-9]{3,12}");
      alphanumericCode12PatternB = new i_2("[A-Za-z0-9]{3,12}");
      alphanumericCode12PatternC = new i_2("[A-Za-z0-9]{3,12}");
      spacedTextPattern = new i_2("[A-Za-z0-9 ]{1,64}");
      spacedTextPatternB = new i_2("[A-Za-z0-9 ]{1,64}");
      // Any text with at least one character.
      anyTextPattern = new i_2(".+");
      shortCodePattern = new i_2("[A-Za-z0-9]{1,10}");
   }
}
