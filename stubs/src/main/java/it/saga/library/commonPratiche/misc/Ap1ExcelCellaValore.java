/* Stand-in for the backend library it.saga.*: a cell of an Excel sheet to read (its name, as A1) and the value read from it. */
package it.saga.library.commonPratiche.misc;

import java.util.ArrayList;
import java.util.List;

public class Ap1ExcelCellaValore {

    private final String cell;
    private String value;
    private Double valueDouble;

    public Ap1ExcelCellaValore(String cell) {
        this.cell = cell;
    }

    /** A cell to read for each name. */
    public static List<Ap1ExcelCellaValore> getCellaValoreList(String[] cells) {
        List<Ap1ExcelCellaValore> list = new ArrayList<>();
        for (String cell : cells) {
            list.add(new Ap1ExcelCellaValore(cell));
        }
        return list;
    }

    public String getCell() {
        return cell;
    }

    /** The cell's value as text, as it was read. */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The cell's value as a number, or null when it is not one. */
    public Double getValueDouble() {
        return valueDouble;
    }

    public void setValueDouble(Double valueDouble) {
        this.valueDouble = valueDouble;
    }
}
