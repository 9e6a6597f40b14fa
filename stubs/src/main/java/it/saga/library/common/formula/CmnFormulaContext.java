/* Stand-in for the backend library it.saga.*: fills a text formula with the values of its variables. */
package it.saga.library.common.formula;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFormatException;
import it.saga.library.common.formula.variable.CmnFormulaVariable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A formula is a text in which {NAME} stands for the value of the variable NAME (an empty text
 * for a variable without a value); a name that no variable has makes the formula wrong.
 */
public class CmnFormulaContext {

    private static final Pattern VARIABLE = Pattern.compile("\\{([^{}]+)\\}");

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public CmnFormulaContext(CmnFormulaVariable[] variables) {
        for (CmnFormulaVariable variable : variables) {
            values.put(variable.getName(), variable.getValue());
        }
    }

    public String formatFormula(AutCFGUserSession session, String formula) throws CmnFormatException {
        Matcher matcher = VARIABLE.matcher(formula);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1).trim();
            if (!values.containsKey(name)) {
                throw new CmnFormatException("Unknown variable " + name + " in " + formula);
            }
            Object value = values.get(name);
            matcher.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : String.valueOf(value)));
        }
        matcher.appendTail(text);
        return text.toString();
    }
}
