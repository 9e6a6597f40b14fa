/* Stand-in for the backend library it.saga.*: a command of the formulas' language (name{...}). Plain stand-in: the language's engine is not rebuilt, so no command is known. */
package it.saga.pubblici.statocivile.misc.formulaEditor;

public class StcFormulaCommand {

    private final String command;

    public StcFormulaCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    /** The commands of the language: none in the stand-in. */
    public static StcFormulaCommand[] getCommands() {
        return new StcFormulaCommand[0];
    }
}
