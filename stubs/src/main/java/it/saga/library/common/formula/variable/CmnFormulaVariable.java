/* Stand-in for the backend library it.saga.*: a named value that a formula can use. */
package it.saga.library.common.formula.variable;

public class CmnFormulaVariable {

    private final String name;
    private final Object value;

    public CmnFormulaVariable(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
