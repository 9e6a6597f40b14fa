/* Stand-in for the backend library it.saga.*: the choices of a SEPA credit transfer file (banks, kinds of payment, name, description, dates) and what its making gives back. */
package it.saga.pubblici.personale.utils.pagamentisepa;

import it.saga.library.repository.RepDACDocument;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * In: which banks (all, one, all but one) and kinds of payment (deposit, account, cheque, cash, proxy) the file
 * takes, the name of the medium, the description and the execution dates (the bank group's and the others').
 * Out: the XML files (main, cheques, no group, no group's cheques), their summaries, the zip stored in the
 * repository, the counts and totals, the errors of the payees that can't be paid.
 */
public class GpxParamsSepa {

    private final boolean radBancaTutte;
    private final boolean radBancaUna;
    private final boolean radBancaTutteTranneUna;
    private final boolean flgTipoPagDeposito;
    private final boolean flgTipoPagConto;
    private final boolean flgTipoPagAssegno;
    private final boolean flgTipoPagContanti;
    private final boolean flgTipoPagDelega;
    private final String nomeSupporto;
    private final String descrizi;
    private final Date dtaEse;
    private final Date dtaEseNGrp;

    private String nomeFile;
    private String[] xmlFiles;
    private List<byte[]> xlsRiep = new ArrayList<byte[]>();
    private List<GpxDTOErrorSepa> errSepa = new ArrayList<GpxDTOErrorSepa>();
    private RepDACDocument xmlRepZipFiles;
    private Integer numProg = 0;
    private Integer numProgAss = 0;
    private double totAccrediti;
    private double totAccreditiAss;

    public GpxParamsSepa(boolean radBancaTutte, boolean radBancaUna, boolean radBancaTutteTranneUna, boolean flgTipoPagDeposito,
            boolean flgTipoPagConto, boolean flgTipoPagAssegno, boolean flgTipoPagContanti, boolean flgTipoPagDelega, String nomeSupporto,
            String descrizi, Date dtaEse, Date dtaEseNGrp) {
        this.radBancaTutte = radBancaTutte;
        this.radBancaUna = radBancaUna;
        this.radBancaTutteTranneUna = radBancaTutteTranneUna;
        this.flgTipoPagDeposito = flgTipoPagDeposito;
        this.flgTipoPagConto = flgTipoPagConto;
        this.flgTipoPagAssegno = flgTipoPagAssegno;
        this.flgTipoPagContanti = flgTipoPagContanti;
        this.flgTipoPagDelega = flgTipoPagDelega;
        this.nomeSupporto = nomeSupporto;
        this.descrizi = descrizi;
        this.dtaEse = dtaEse;
        this.dtaEseNGrp = dtaEseNGrp;
    }

    public boolean isRadBancaTutte() { return radBancaTutte; }
    public boolean isRadBancaUna() { return radBancaUna; }
    public boolean isRadBancaTutteTranneUna() { return radBancaTutteTranneUna; }
    public boolean isFlgTipoPagDeposito() { return flgTipoPagDeposito; }
    public boolean isFlgTipoPagConto() { return flgTipoPagConto; }
    public boolean isFlgTipoPagAssegno() { return flgTipoPagAssegno; }
    public boolean isFlgTipoPagContanti() { return flgTipoPagContanti; }
    public boolean isFlgTipoPagDelega() { return flgTipoPagDelega; }
    public String getNomeSupporto() { return nomeSupporto; }
    public String getDescrizi() { return descrizi; }
    public Date getDtaEse() { return dtaEse; }
    public Date getDtaEseNGrp() { return dtaEseNGrp; }

    public String getNomeFile() { return nomeFile; }
    public void setNomeFile(String nomeFile) { this.nomeFile = nomeFile; }
    public String[] getXmlFiles() { return xmlFiles; }
    public void setXmlFiles(String[] xmlFiles) { this.xmlFiles = xmlFiles; }
    public List<byte[]> getXlsRiep() { return xlsRiep; }
    public List<GpxDTOErrorSepa> getErrSepa() { return errSepa; }
    public RepDACDocument getXmlRepZipFiles() { return xmlRepZipFiles; }
    public void setXmlRepZipFiles(RepDACDocument xmlRepZipFiles) { this.xmlRepZipFiles = xmlRepZipFiles; }
    public Integer getNumProg() { return numProg; }
    public void setNumProg(Integer numProg) { this.numProg = numProg; }
    public Integer getNumProgAss() { return numProgAss; }
    public void setNumProgAss(Integer numProgAss) { this.numProgAss = numProgAss; }
    public double getTotAccrediti() { return totAccrediti; }
    public void setTotAccrediti(double totAccrediti) { this.totAccrediti = totAccrediti; }
    public double getTotAccreditiAss() { return totAccreditiAss; }
    public void setTotAccreditiAss(double totAccreditiAss) { this.totAccreditiAss = totAccreditiAss; }
}
