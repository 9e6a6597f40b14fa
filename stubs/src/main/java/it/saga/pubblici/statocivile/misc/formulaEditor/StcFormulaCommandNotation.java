/* Stand-in for the backend library it.saga.*: a command written in a formula's text ({command{...}}), from where it starts to where it ends. Plain stand-in: the language's engine is not rebuilt, so no command is found in a text. */
package it.saga.pubblici.statocivile.misc.formulaEditor;

import it.saga.library.authentication.AutCFGUserSession;

public class StcFormulaCommandNotation {

    private final int startIndex;
    private final int endIndex;

    public StcFormulaCommandNotation(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /** The first command of the text from the index: none, as no command is known (StcFormulaCommand.getCommands). */
    public static StcFormulaCommandNotation getFirstNotation(AutCFGUserSession session, StringBuilder testo, int da) {
        return null;
    }
}
