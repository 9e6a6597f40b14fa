/* Stand-in for the backend library it.saga.*: the parameters of the family allowance's calculation (category, date, kind, summary of the unit, income) and the error it describes. */
package it.saga.pubblici.personale.utils;

import java.util.Date;

public class GpxCategorieANFParams {

    private final String codCatAssegni;
    private final Date dtaCalcolo;
    private final String tpCalcolo;
    private final boolean riepConiuge;
    private final boolean riepDichConInab;
    private final int riepQtaFigli;
    private final int riepQtaAltriFam;
    private final int riepQtaFigliInab;
    private final int riepQtaAltriFamInab;
    private final int riepQtaFamOrfani;
    private final double reddito;
    private String desErrore;

    public GpxCategorieANFParams(String codCatAssegni, Date dtaCalcolo, String tpCalcolo, boolean riepConiuge, boolean riepDichConInab,
            int riepQtaFigli, int riepQtaAltriFam, int riepQtaFigliInab, int riepQtaAltriFamInab, int riepQtaFamOrfani, double reddito,
            String desErrore) {
        this.codCatAssegni = codCatAssegni;
        this.dtaCalcolo = dtaCalcolo;
        this.tpCalcolo = tpCalcolo;
        this.riepConiuge = riepConiuge;
        this.riepDichConInab = riepDichConInab;
        this.riepQtaFigli = riepQtaFigli;
        this.riepQtaAltriFam = riepQtaAltriFam;
        this.riepQtaFigliInab = riepQtaFigliInab;
        this.riepQtaAltriFamInab = riepQtaAltriFamInab;
        this.riepQtaFamOrfani = riepQtaFamOrfani;
        this.reddito = reddito;
        this.desErrore = desErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }
}
