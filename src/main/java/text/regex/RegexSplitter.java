package text.regex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A compiled regular expression with the operations of Kotlin's Regex: whole matches, finding,
 * replacing and splitting.
 */
public final class RegexSplitter {
    public final Pattern pattern;

    public RegexSplitter(String pattern) {
        this(pattern, 0);
    }

    public RegexSplitter(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    /** True when some part of the input matches. */
    public final boolean containsMatch(CharSequence input) {
        return this.pattern.matcher(input).find();
    }

    /** Every match replaced by replacement, where $1 names a group. */
    public final String replace(CharSequence input, String replacement) {
        return this.pattern.matcher(input).replaceAll(replacement);
    }

    /** The parts between matches; limit 0 means no limit, and empty parts are kept. */
    public final List split(int limit, CharSequence input) {
        return new ArrayList(Arrays.asList(this.pattern.split(input, limit == 0 ? -1 : limit)));
    }
}
