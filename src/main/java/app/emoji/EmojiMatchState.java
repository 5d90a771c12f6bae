package app.emoji;

import android.util.SparseArray;

import java.util.Arrays;

import app.worker.LoaderState;
import flatbuffer.BaseTable;
import tables.TableAccessor;

/**
 * Walks an emoji trie one codepoint at a time.
 */
public final class EmojiMatchState {
    /**
     * When true, a lone codepoint without the default-emoji flag or a preceding VS-16 is accepted
     * only if it is absent from allowedCodepoints.
     */
    public final boolean strictMatch;

    /**
     * Allowed codepoint array. Note that the array has to be sorted to support binary search.
     */
    public final int[] allowedCodepoints;

    /**
     * Node type of the trie: 0 for UiState nodes, anything else for LoaderState nodes.
     */
    public final int matchType;

    /**
     * Match state: 1 while idle, 2 while matching.
     */
    public int state;

    /**
     * Root node
     */
    public final Object rootNode;

    /**
     * current match node
     */
    public Object currentNode;

    /**
     * match depth on the trie
     */
    public int matchDepth;

    /**
     * Information of the possible longest emoji match already found. When failing to find longer
     * emoji match either choose this match or discard all matching state.
     */
    public Object pendingMatch;

    /**
     * The previous code point, used to check for a preceding VS-16.
     */
    public int lastCodepoint;

    /**
     * @param rootNode          The trie root node. All matching starts from this node.
     * @param strictMatch       boolean enabling the strict match
     * @param allowedCodepoints sorted int array for the strict match
     * @param matchType         node type of the trie
     */
    public EmojiMatchState(Object rootNode, boolean strictMatch, int[] allowedCodepoints, int matchType) {
        this.matchType = matchType;
        this.state = 1;
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.strictMatch = strictMatch;
        this.allowedCodepoints = allowedCodepoints;
    }

    /**
     * Adds a codepoint to the match and returns the result: 1 when no emoji can be matched,
     * 2 while the match may still continue and 3 when a complete match was stored in
     * {@link #pendingMatch}. VS-15 (U+FE0E) ends the match, VS-16 (U+FE0F) is skipped while matching.
     */
    public final int process(int codepoint) {
        // Type 0 treats nodes as UiState. Every other value treats them as LoaderState.
        switch (matchType) {
            case 0:
                return getUIStateMatchResult(codepoint);
            case 1:
            default:
                return getLoaderStateMatchResult(codepoint);
        }
    }

    private int getUIStateMatchResult(int codepoint) {
        int nextState;
        SparseArray children = ((UiState) currentNode).children;
        UiState nextUIState = children == null ? null : (UiState) children.get(codepoint);

        // Idle: the codepoint either starts a match at depth 1 or is rejected with the root still
        // current.
        if (state != 2) {
            if (nextUIState == null) {
                reset();
                nextState = 1;
            } else {
                currentNode = nextUIState;
                state = 2;
                matchDepth = 1;
                nextState = 2;
            }
        } else if (nextUIState != null) {
            matchDepth++;
            currentNode = nextUIState;
            nextState = 2;
        } else if (codepoint == 0xFE0E) {
            // VS-15 asks for text presentation, so the partial match is dropped without storing
            // it.
            reset();
            nextState = 1;
        } else if (codepoint != 0xFE0F) {
            // A codepoint that cannot extend the match ends it. The match counts only if the node
            // reached has metadata.
            if (((UiState) currentNode).metadata != null) {
                // A one-codepoint match must also pass isAllowedSequence. Longer sequences are
                // always accepted.
                if (matchDepth == 1) {
                    if (isAllowedSequence()) {
                        pendingMatch = currentNode;
                        reset();
                        nextState = 3;
                    } else {
                        reset();
                        nextState = 1;
                    }
                } else {
                    pendingMatch = currentNode;
                    reset();
                    nextState = 3;
                }
            } else {
                reset();
                nextState = 1;
            }
        } else {
            // A VS-16 without a child is swallowed and the current node stays.
            nextState = 2;
        }

        // Recorded on every path so isAllowedSequence can see a preceding VS-16.
        lastCodepoint = codepoint;
        return nextState;
    }

    /**
     * Same transitions as getUIStateMatchResult over LoaderState nodes. Keep the two in step.
     */
    private int getLoaderStateMatchResult(int codepoint) {
        int nextState;
        SparseArray children = ((LoaderState) currentNode).children;
        LoaderState nextLoaderState = children == null ? null : (LoaderState) children.get(codepoint);

        if (state != 2) {
            if (nextLoaderState == null) {
                reset();
                nextState = 1;
            } else {
                currentNode = nextLoaderState;
                state = 2;
                matchDepth = 1;
                nextState = 2;
            }
        } else if (nextLoaderState != null) {
            matchDepth++;
            currentNode = nextLoaderState;
            nextState = 2;
        } else if (codepoint == 0xFE0E) {
            reset();
            nextState = 1;
        } else if (codepoint != 0xFE0F) {
            if (((LoaderState) currentNode).metadata != null) {
                if (matchDepth == 1) {
                    if (isAllowedSequence()) {
                        pendingMatch = currentNode;
                        reset();
                        nextState = 3;
                    } else {
                        reset();
                        nextState = 1;
                    }
                } else {
                    pendingMatch = currentNode;
                    reset();
                    nextState = 3;
                }
            } else {
                reset();
                nextState = 1;
            }
        } else {
            nextState = 2;
        }
        lastCodepoint = codepoint;
        return nextState;
    }

    /**
     * Returns true when an emoji match is already found (by looping over {@link
     * #process(int)}), so that it doesn't need to continue further.
     */
    public final boolean hasCompleteMatch() {
        switch (matchType) {
            case 0:
                // True only mid-match. After a result of 3 the state is reset to 1, so this
                // returns false even though pendingMatch is set.
                return state == 2 && ((UiState) currentNode).metadata != null
                        && (matchDepth > 1 || isAllowedSequence());
            case 1:
            default:
                return state == 2 && ((LoaderState) currentNode).metadata != null
                        && (matchDepth > 1 || isAllowedSequence());
        }
    }

    /**
     * Resets its internal state but doesn't clear pending matches.
     */
    public final void reset() {
        // lastCodepoint and pendingMatch survive a reset.
        switch (matchType) {
            case 0:
                state = 1;
                currentNode = (UiState) rootNode;
                matchDepth = 0;
                break;
            case 1:
            default:
                state = 1;
                currentNode = (LoaderState) rootNode;
                matchDepth = 0;
                break;
        }
    }

    /**
     * Returns whether a single codepoint match may be shown as emoji: when its metadata flags it
     * as default emoji, when it followed a VS-16, or when strict matching does not list it as allowed.
     */
    public final boolean isAllowedSequence() {
        boolean allowed;
        switch (matchType) {
            case 0: {
                BaseTable table = ((UiState) currentNode).metadata.getTableAccessor();
                int offset = table.fieldOffset(6);
                // Slot 6 of the entry is a one-byte flag. An absent field reads as false.
                boolean isDefaultEmoji = offset != 0 && table.buffer.get(offset + table.position) != 0;
                // With strictMatch off, only the flag or a VS-16 allows it. With it on, a null
                // array allows everything. binarySearch needs the array sorted.
                allowed = isDefaultEmoji || lastCodepoint == 0xFE0F
                        || !(!strictMatch || allowedCodepoints != null && Arrays.binarySearch(allowedCodepoints, ((UiState) currentNode).metadata.getCodepoint(0)) >= 0);
                break;
            }
            case 1:
            default: {
                TableAccessor table = ((LoaderState) currentNode).metadata.getTableAccessor();
                int offset = table.fieldOffset(6);
                boolean isDefaultEmoji = offset != 0 && table.buffer.get(offset + table.position) != 0;
                // Same rule as for UiState nodes.
                allowed = isDefaultEmoji || lastCodepoint == 0xFE0F
                        || !(!strictMatch || allowedCodepoints != null && Arrays.binarySearch(allowedCodepoints, ((LoaderState) currentNode).metadata.getCodepoint(0)) >= 0);
                break;
            }
        }
        return allowed;
    }
}
