/*
 * Carries the state of one export run between the pieces of code that fill it and read it. It
 * holds the selection inputs, the output options, two parallel sets of running counts and totals
 * (plain and Ass-suffixed), DOM elements still being built, and the finished content as strings.
 * Only getlistIdrGrpBancheSepa and the two namespace setters do any work. Every other accessor
 * stores or returns its field unchanged, so callers share data only through the order in which
 * they set and read fields. Nothing here resets or recomputes a field, so an instance reused for a
 * second run keeps the values left by the first.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Element;

/**
 * No constructor is declared, so each instance starts from the field initializers below, and
 * fields without one start as null, false or zero.
 */
public class GpxDTOAccreditiCBIFrameData extends CdtDTOLogBase {

    private boolean isTaskExecution;
    
    private GpxDTOEnteaz auxEnte;
    
    /**
     * Raw List, so the compiler fixes no element type and readers must cast what they take out.
     * The setter and getter share the same list object rather than a copy.
     */
    private List elabSelezionate;
    
    private GpxDTOSede dacSede;
    
    private Long pkidSede;
    
    private it.normenix.suite.personale.pri.dto.GpxDTOFormePag formaPagEnte;
    
    private boolean boolVisWarning;
    
    /**
     * These text settings start as empty strings rather than null, so reading one before it is set
     * gives an empty string. The setters still store whatever is passed, null included.
     */
    private String causale10 = "";
    
    private String contanti10 = "";
    
    private String ccb10 = "";
    
    private String segmento130 = "";
    
    private String segmento230 = "";
    
    private String provincia40 = "";
    
    private String nomeSupporto = "";
    
    private String nomeSupportoAss = "";
    
    private String descrizi;
    
    private String tpPag = "";
    
    private String defaultFileName;
    
    /**
     * Explicitly false, which matches the default a boolean field would get anyway.
     */
    private boolean boolGruppPers = false;
    
    private boolean boolGruppFile = false;
    
    /**
     * Kept as the raw comma-separated text and parsed into ids only when getlistIdrGrpBancheSepa
     * is called. Changing this string changes what the next call returns.
     */
    private String idrGrpBancheSepa;
    
    /**
     * Boxed Double starting at 0.0. Unlike the int counters below, it holds null if a caller sets
     * null, and then adding to it after unboxing throws NullPointerException.
     */
    private Double totaAccrediti = 0.0;
    
    private Double totaAccreditiAss = 0.0;
    
    /**
     * Counters start at zero and come in two sets: numProg, numRecord and numDip, plus their Ass
     * counterparts. There is no increment method, so callers read, add and set back, and each set
     * is updated on its own.
     */
    private int numProg = 0;
    
    private int numRecord = 0;
    
    private int numDip = 0;
    
    private int numProgAss = 0;
    
    private int numRecordAss = 0;
    
    private int numDipAss = 0;

    /**
     * Date objects are mutable and stored by reference, so changing a Date after passing it in
     * also changes what the getter returns.
     */
    private Date dtaEse;
    
    private Date dtaEseNGrp;
    
    private Date dtaValuta;
    
    private Long idEnte;
    
    /**
     * Stays null until set, so a caller that iterates it must check for null first.
     */
    private List<Long> lstIdMissTransf;
    
    /**
     * Both prefixes start with a trailing colon, and their setters add one when the new value has
     * none, so code joining a prefix to a tag name can concatenate directly.
     */
    private String nmspcXmlSepaPadre = "BODY:";

    private String nmspcXmlSepa = "PMRQ:";
    
    /**
     * Null by default, unlike most text fields here.
     */
    private String strTagIdBen = null;
    
    /**
     * Defaults used until a setter replaces them; the setters check nothing.
     */
    private String strMtdPag = "TRF";
    
    private String strTipAss = "NT";
    
    /**
     * Both Integer fields are null until set, so unboxing one into an int before setting it throws
     * NullPointerException.
     */
    private Integer numLunRec;
    
    private Integer numRecordXFile;
    
    /**
     * Null by default, so this Boolean has three states: unset, true and false. Readers must tell
     * null apart before unboxing it.
     */
    private Boolean boolBacthBookg = null;
    
    /**
     * These Boolean flags have non-null defaults, but their setters accept null, after which
     * unboxing throws NullPointerException.
     */
    private Boolean boolIntestazioneXml = true;
    
    private Boolean boolImpostazioneSIPAL = false;
    
    private Boolean boolIntestSempl = false;
    
    private Boolean boolIntSemplNS = false;
    
    private Boolean boolTagUnCrdSrv = false;

    /**
     * Five independent flags. Nothing in this class stops more than one from being true, or all
     * being false.
     */
    private boolean flgTipoPagAssegno;
    
    private boolean flgTipoPagDelega;
    
    private boolean flgTipoPagContanti;
    
    private boolean flgTipoPagConto;
    
    private boolean flgTipoPagDeposito;
    
    /**
     * Three separate booleans with no link between them here, so keeping only one of them true is
     * left to the callers.
     */
    private boolean radBancaUna;
    
    private boolean radBancaTutte;
    
    private boolean radBancaTutteTranneUna;
    
    /**
     * Starts as "CBI" and can be replaced with any string, null included.
     */
    private String tipTracciato = "CBI";
    
    private String origin;
    
    private Boolean boolNameSpace = true;
    
    private Long pkidBanca;
    
    private String anagUnica_codFisc;
    
    private Long accessi_comune;
    
    private String msgString = "";
    
    /**
     * A single text output, kept apart from the array of contents below. Both stay null until a
     * caller fills them.
     */
    private String cbiFileContent;
    
    /**
     * The setter keeps the caller's array itself, so writes to its slots after the call are
     * visible through the getter.
     */
    private String[] arrayOfSepaFileContents;
    
    private String exportFileName; 
    
    /**
     * Each DOM Element belongs to the Document that created it. Under the DOM standard it can be
     * appended only within that Document unless it is first imported or adopted into another.
     */
    private Element buildPmtInfElem;
    
    private Element buildGrpHdrAssElem;
    
    private Element buildGrpHdrElem;
    
    private Element buildHeadPaymentReqElem;
    
    private Element buildPmtInfAssElem;
    
    private Element buildPmtIdElem;
    
    private Element buildCdtTrfTxInfAssElem;
    
    private Element buildCdtTrfTxInfElem;
    
    private Element buildRmtInfElem;
    
    private Element buildCdtrAcctElem;
    
    private Element buildPurpElem;
    
    private Element buildPmtTpInfElem;
    
    private Element buildAmtElem;
    
    private Element buildnChqInstrElem;
    
    private Element buildCdtrAgtElem;
    
    private Element buildIdElem;
    
    private Element buildCdtrElem;
    
    /**
     * Two independent text slots with no initializer. Nothing here ties them to the elements
     * above.
     */
    private String buildXmlFilesString1; 
    
    private String buildXmlFilesString2;
    
    public void setIsTaskExecution(boolean isTaskExecution) {
        this.isTaskExecution = isTaskExecution;
    }

    public boolean isIsTaskExecution() {
        return isTaskExecution;
    }

    public void setAuxEnte(GpxDTOEnteaz auxEnte) {
        this.auxEnte = auxEnte;
    }

    public GpxDTOEnteaz getAuxEnte() {
        return auxEnte;
    }

    public void setDacSede(GpxDTOSede dacSede) {
        this.dacSede = dacSede;
    }

    public GpxDTOSede getDacSede() {
        return dacSede;
    }

    public void setFormaPagEnte(it.normenix.suite.personale.pri.dto.GpxDTOFormePag formaPagEnte) {
        this.formaPagEnte = formaPagEnte;
    }

    public it.normenix.suite.personale.pri.dto.GpxDTOFormePag getFormaPagEnte() {
        return formaPagEnte;
    }

    public void setCausale10(String causale10) {
        this.causale10 = causale10;
    }

    public String getCausale10() {
        return causale10;
    }

    public void setContanti10(String contanti10) {
        this.contanti10 = contanti10;
    }

    public String getContanti10() {
        return contanti10;
    }

    public void setCcb10(String ccb10) {
        this.ccb10 = ccb10;
    }

    public String getCcb10() {
        return ccb10;
    }

    public void setSegmento130(String segmento130) {
        this.segmento130 = segmento130;
    }

    public String getSegmento130() {
        return segmento130;
    }

    public void setSegmento230(String segmento230) {
        this.segmento230 = segmento230;
    }

    public String getSegmento230() {
        return segmento230;
    }

    public void setProvincia40(String provincia40) {
        this.provincia40 = provincia40;
    }

    public String getProvincia40() {
        return provincia40;
    }

    public void setNomeSupporto(String nomeSupporto) {
        this.nomeSupporto = nomeSupporto;
    }

    public String getNomeSupporto() {
        return nomeSupporto;
    }

    public void setNomeSupportoAss(String nomeSupportoAss) {
        this.nomeSupportoAss = nomeSupportoAss;
    }

    public String getNomeSupportoAss() {
        return nomeSupportoAss;
    }

    public void setDescrizi(String descrizi) {
        this.descrizi = descrizi;
    }

    public String getDescrizi() {
        return descrizi;
    }

    public void setTpPag(String tpPag) {
        this.tpPag = tpPag;
    }

    public String getTpPag() {
        return tpPag;
    }

    public void setDefaultFileName(String defaultFileName) {
        this.defaultFileName = defaultFileName;
    }

    public String getDefaultFileName() {
        return defaultFileName;
    }

    public void setIdrGrpBancheSepa(String idrGrpBancheSepa) {
        this.idrGrpBancheSepa = idrGrpBancheSepa;
    }

    public String getIdrGrpBancheSepa() {
        return idrGrpBancheSepa;
    }

    // Parses the comma-separated id list into Long values
    public List<Long> getlistIdrGrpBancheSepa(){
        // A new list is built on every call, so changing the returned list never affects
        // idrGrpBancheSepa or later calls.
        List<Long> lstID = new ArrayList<Long>();
        // Trimming first makes a value of only spaces count as empty, so it yields an empty list
        // instead of a parse attempt.
        String sToControl = this.idrGrpBancheSepa != null ? this.idrGrpBancheSepa.trim() : null;
        if (sToControl != null && !"".equals(sToControl)){
            // String.split drops trailing empty strings, so "4,5," gives two ids. An empty piece
            // at the start or in the middle, as in ",4" or "4,,5", reaches parseLong as an empty
            // string and throws NumberFormatException.
            String[] arrId = sToControl.split(",");
            for (int i = 0; i < arrId.length; i++){
                // Each piece is trimmed before parsing, so " 3, 7 " becomes "3" and "7", giving
                // [3, 7]. Text that is not a number, or lies outside the long range, throws
                // NumberFormatException and no list is returned.
                lstID.add(Long.parseLong(arrId[i].trim()));
            }
        }
        
        // Never null: a null or blank source gives an empty list.
        return lstID;
    }
    
    public void setTotaAccrediti(Double totaAccrediti) {
        this.totaAccrediti = totaAccrediti;
    }

    public Double getTotaAccrediti() {
        return totaAccrediti;
    }

    public void setTotaAccreditiAss(Double totaAccreditiAss) {
        this.totaAccreditiAss = totaAccreditiAss;
    }

    public Double getTotaAccreditiAss() {
        return totaAccreditiAss;
    }

    public void setNumProg(int numProg) {
        this.numProg = numProg;
    }

    public int getNumProg() {
        return numProg;
    }

    public void setNumRecord(int numRecord) {
        this.numRecord = numRecord;
    }

    public int getNumRecord() {
        return numRecord;
    }

    public void setNumDip(int numDip) {
        this.numDip = numDip;
    }

    public int getNumDip() {
        return numDip;
    }

    public void setNumProgAss(int numProgAss) {
        this.numProgAss = numProgAss;
    }

    public int getNumProgAss() {
        return numProgAss;
    }

    public void setNumRecordAss(int numRecordAss) {
        this.numRecordAss = numRecordAss;
    }

    public int getNumRecordAss() {
        return numRecordAss;
    }

    public void setNumDipAss(int numDipAss) {
        this.numDipAss = numDipAss;
    }

    public int getNumDipAss() {
        return numDipAss;
    }

    public void setDtaEse(Date dtaEse) {
        this.dtaEse = dtaEse;
    }

    public Date getDtaEse() {
        return dtaEse;
    }

    public void setDtaValuta(Date dtaValuta) {
        this.dtaValuta = dtaValuta;
    }

    public Date getDtaValuta() {
        return dtaValuta;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Long getIdEnte() {
        return idEnte;
    }
    
    public void setNmspcXmlSepaPadre(String nmspcXmlSepaPadre) {
        String chkNamSpc = nmspcXmlSepaPadre;
        if (nmspcXmlSepaPadre != null && !"".equals(nmspcXmlSepaPadre)){
            // Only checks whether a colon appears anywhere in the value. "BODY" becomes "BODY:",
            // while "a:b" is kept unchanged even though it does not end in a colon.
            chkNamSpc = (nmspcXmlSepaPadre.contains(":") ? nmspcXmlSepaPadre : nmspcXmlSepaPadre + ":");
        }
        // Null and empty values skip the check above and are stored as given, so the getter can
        // return null or an empty string.
        this.nmspcXmlSepaPadre = chkNamSpc;
    }

    public String getNmspcXmlSepaPadre() {
        return nmspcXmlSepaPadre;
    }
    
    public void setNmspcXmlSepa(String nmspcXmlSepa) {
        String chkNamSpc = nmspcXmlSepa;
        if (nmspcXmlSepa != null && !"".equals(nmspcXmlSepa)){
            // Same rule as the parent prefix: "PMRQ" becomes "PMRQ:". A value already holding a
            // colon is stored as is, and null or empty is stored unchanged.
            chkNamSpc = (nmspcXmlSepa.contains(":") ? nmspcXmlSepa : nmspcXmlSepa + ":");
        }
        this.nmspcXmlSepa = chkNamSpc;
    }

    public String getNmspcXmlSepa() {
        return nmspcXmlSepa;
    }
    
    public void setFlgTipoPagAssegno(boolean flgTipoPagAssegno) {
        this.flgTipoPagAssegno = flgTipoPagAssegno;
    }

    public boolean isFlgTipoPagAssegno() {
        return flgTipoPagAssegno;
    }

    public void setFlgTipoPagDelega(boolean flgTipoPagDelega) {
        this.flgTipoPagDelega = flgTipoPagDelega;
    }

    public boolean isFlgTipoPagDelega() {
        return flgTipoPagDelega;
    }

    public void setFlgTipoPagContanti(boolean flgTipoPagContanti) {
        this.flgTipoPagContanti = flgTipoPagContanti;
    }

    public boolean isFlgTipoPagContanti() {
        return flgTipoPagContanti;
    }

    public void setFlgTipoPagConto(boolean flgTipoPagConto) {
        this.flgTipoPagConto = flgTipoPagConto;
    }

    public boolean isFlgTipoPagConto() {
        return flgTipoPagConto;
    }

    public void setFlgTipoPagDeposito(boolean flgTipoPagDeposito) {
        this.flgTipoPagDeposito = flgTipoPagDeposito;
    }

    public boolean isFlgTipoPagDeposito() {
        return flgTipoPagDeposito;
    }

    public void setRadBancaUna(boolean radBancaUna) {
        this.radBancaUna = radBancaUna;
    }

    public boolean isRadBancaUna() {
        return radBancaUna;
    }

    public void setRadBancaTutte(boolean radBancaTutte) {
        this.radBancaTutte = radBancaTutte;
    }

    public boolean isRadBancaTutte() {
        return radBancaTutte;
    }

    public void setRadBancaTutteTranneUna(boolean radBancaTutteTranneUna) {
        this.radBancaTutteTranneUna = radBancaTutteTranneUna;
    }

    public boolean isRadBancaTutteTranneUna() {
        return radBancaTutteTranneUna;
    }

    public void setTipTracciato(String tipTracciato) {
        this.tipTracciato = tipTracciato;
    }

    public String getTipTracciato() {
        return tipTracciato;
    }

    public void setPkidBanca(Long pkidBanca) {
        this.pkidBanca = pkidBanca;
    }

    public Long getPkidBanca() {
        return pkidBanca;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    /**
     * Stores the caller's list itself, so additions made through either reference are seen by
     * both.
     */
    public void setElabSelezionate(List elabSelezionate) {
        this.elabSelezionate = elabSelezionate;
    }

    public List getElabSelezionate() {
        return elabSelezionate;
    }

    public void setMsgString(String msgString) {
        this.msgString = msgString;
    }

    public String getMsgString() {
        return msgString;
    }

    public void setAnagUnica_codFisc(String anagUnica_codFisc) {
        this.anagUnica_codFisc = anagUnica_codFisc;
    }

    public String getAnagUnica_codFisc() {
        return anagUnica_codFisc;
    }

    public void setAccessi_comune(Long accessi_comune) {
        this.accessi_comune = accessi_comune;
    }

    public Long getAccessi_comune() {
        return accessi_comune;
    }

    public void setCbiFileContent(String cbiFileContent) {
        this.cbiFileContent = cbiFileContent;
    }

    public String getCbiFileContent() {
        return cbiFileContent;
    }

    public void setArrayOfSepaFileContents(String[] arrayOfSepaFileContents) {
        this.arrayOfSepaFileContents = arrayOfSepaFileContents;
    }

    public String[] getArrayOfSepaFileContents() {
        return arrayOfSepaFileContents;
    }

    public void setPkidSede(Long pkidSede) {
        this.pkidSede = pkidSede;
    }

    public Long getPkidSede() {
        return pkidSede;
    }

    public void setBuildPmtInfElem(Element buildPmtInfElem) {
        this.buildPmtInfElem = buildPmtInfElem;
    }

    public Element getBuildPmtInfElem() {
        return buildPmtInfElem;
    }

    public void setBuildGrpHdrAssElem(Element buildGrpHdrAssElem) {
        this.buildGrpHdrAssElem = buildGrpHdrAssElem;
    }

    public Element getBuildGrpHdrAssElem() {
        return buildGrpHdrAssElem;
    }

    public void setBuildGrpHdrElem(Element buildGrpHdrElem) {
        this.buildGrpHdrElem = buildGrpHdrElem;
    }

    public Element getBuildGrpHdrElem() {
        return buildGrpHdrElem;
    }

    public void setBuildHeadPaymentReqElem(Element buildHeadPaymentReqElem) {
        this.buildHeadPaymentReqElem = buildHeadPaymentReqElem;
    }

    public Element getBuildHeadPaymentReqElem() {
        return buildHeadPaymentReqElem;
    }

    public void setBuildXmlFilesString1(String buildXmlFilesString1) {
        this.buildXmlFilesString1 = buildXmlFilesString1;
    }

    public String getBuildXmlFilesString1() {
        return buildXmlFilesString1;
    }

    public void setBuildXmlFilesString2(String buildXmlFilesString2) {
        this.buildXmlFilesString2 = buildXmlFilesString2;
    }

    public String getBuildXmlFilesString2() {
        return buildXmlFilesString2;
    }

    public void setBuildPmtInfAssElem(Element buildPmtInfAssElem) {
        this.buildPmtInfAssElem = buildPmtInfAssElem;
    }

    public Element getBuildPmtInfAssElem() {
        return buildPmtInfAssElem;
    }

    public void setBuildPmtIdElem(Element buildPmtIdElem) {
        this.buildPmtIdElem = buildPmtIdElem;
    }

    public Element getBuildPmtIdElem() {
        return buildPmtIdElem;
    }

    public void setBuildCdtTrfTxInfAssElem(Element buildCdtTrfTxInfAssElem) {
        this.buildCdtTrfTxInfAssElem = buildCdtTrfTxInfAssElem;
    }

    public Element getBuildCdtTrfTxInfAssElem() {
        return buildCdtTrfTxInfAssElem;
    }

    public void setBuildCdtTrfTxInfElem(Element buildCdtTrfTxInfElem) {
        this.buildCdtTrfTxInfElem = buildCdtTrfTxInfElem;
    }

    public Element getBuildCdtTrfTxInfElem() {
        return buildCdtTrfTxInfElem;
    }

    public void setBuildRmtInfElem(Element buildRmtInfElem) {
        this.buildRmtInfElem = buildRmtInfElem;
    }

    public Element getBuildRmtInfElem() {
        return buildRmtInfElem;
    }

    public void setBuildCdtrAcctElem(Element buildCdtrAcctElem) {
        this.buildCdtrAcctElem = buildCdtrAcctElem;
    }

    public Element getBuildCdtrAcctElem() {
        return buildCdtrAcctElem;
    }

    public void setBuildPurpElem(Element buildPurpElem) {
        this.buildPurpElem = buildPurpElem;
    }

    public Element getBuildPurpElem() {
        return buildPurpElem;
    }

    public void setBuildPmtTpInfElem(Element buildPmtTpInfElem) {
        this.buildPmtTpInfElem = buildPmtTpInfElem;
    }

    public Element getBuildPmtTpInfElem() {
        return buildPmtTpInfElem;
    }

    public void setBuildAmtElem(Element buildAmtElem) {
        this.buildAmtElem = buildAmtElem;
    }

    public Element getBuildAmtElem() {
        return buildAmtElem;
    }

    public void setBuildnChqInstrElem(Element buildnChqInstrElem) {
        this.buildnChqInstrElem = buildnChqInstrElem;
    }

    public Element getBuildnChqInstrElem() {
        return buildnChqInstrElem;
    }

    public void setBuildCdtrAgtElem(Element buildCdtrAgtElem) {
        this.buildCdtrAgtElem = buildCdtrAgtElem;
    }

    public Element getBuildCdtrAgtElem() {
        return buildCdtrAgtElem;
    }

    public void setBuildIdElem(Element buildIdElem) {
        this.buildIdElem = buildIdElem;
    }

    public Element getBuildIdElem() {
        return buildIdElem;
    }

    public void setBuildCdtrElem(Element buildCdtrElem) {
        this.buildCdtrElem = buildCdtrElem;
    }

    public Element getBuildCdtrElem() {
        return buildCdtrElem;
    }

    public void setBoolVisWarning(boolean boolVisWarning) {
        this.boolVisWarning = boolVisWarning;
    }

    public boolean isBoolVisWarning() {
        return boolVisWarning;
    }

    public void setBoolGruppPers(boolean boolGruppPers) {
        this.boolGruppPers = boolGruppPers;
    }

    public boolean isBoolGruppPers() {
        return boolGruppPers;
    }

    public void setBoolGruppFile(boolean boolGruppFile) {
        this.boolGruppFile = boolGruppFile;
    }

    public boolean isBoolGruppFile() {
        return boolGruppFile;
    }

    /**
     * Passing null here puts the flag back into its unset state.
     */
    public void setBoolBacthBookg(Boolean boolBacthBookg) {
        this.boolBacthBookg = boolBacthBookg;
    }

    public Boolean getBoolBacthBookg() {
        return boolBacthBookg;
    }

    public void setBoolIntestazioneXml(Boolean boolIntestazioneXml) {
        this.boolIntestazioneXml = boolIntestazioneXml;
    }

    public Boolean getBoolIntestazioneXml() {
        return boolIntestazioneXml;
    }

    public void setBoolImpostazioneSIPAL(Boolean boolImpostazioneSIPAL) {
        this.boolImpostazioneSIPAL = boolImpostazioneSIPAL;
    }

    public Boolean getBoolImpostazioneSIPAL() {
        return boolImpostazioneSIPAL;
    }

    public void setBoolNameSpace(Boolean boolNameSpace) {
        this.boolNameSpace = boolNameSpace;
    }

    public Boolean getBoolNameSpace() {
        return boolNameSpace;
    }

    public void setStrTagIdBen(String strTagIdBen) {
        this.strTagIdBen = strTagIdBen;
    }

    public String getStrTagIdBen() {
        return strTagIdBen;
    }

    public void setStrMtdPag(String strMtdPag) {
        this.strMtdPag = strMtdPag;
    }

    public String getStrMtdPag() {
        return strMtdPag;
    }

    public void setStrTipAss(String strTipAss) {
        this.strTipAss = strTipAss;
    }

    public String getStrTipAss() {
        return strTipAss;
    }

    public void setBoolIntestSempl(Boolean boolIntestSempl) {
        this.boolIntestSempl = boolIntestSempl;
    }

    public Boolean getBoolIntestSempl() {
        return boolIntestSempl;
    }

    /**
     * No range check is made, so zero or negative lengths are stored as given.
     */
    public void setNumLunRec(Integer numLunRec) {
        this.numLunRec = numLunRec;
    }

    public Integer getNumLunRec() {
        return numLunRec;
    }

    public Integer getNumRecordXFile() {
        return numRecordXFile;
    }

    /**
     * Accepts null, which returns the field to its unset starting state.
     */
    public void setNumRecordXFile(Integer numRecordXFile) {
        this.numRecordXFile = numRecordXFile;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setDtaEseNGrp(Date dtaEseNGrp) {
        this.dtaEseNGrp = dtaEseNGrp;
    }

    public Date getDtaEseNGrp() {
        return dtaEseNGrp;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to it
     * show through the getter.
     */
    public void setLstIdMissTransf(List<Long> idMissTransf) {
        this.lstIdMissTransf = idMissTransf;
    }

    public List<Long> getLstIdMissTransf() {
        return lstIdMissTransf;
    }

    public Boolean getBoolTagUnCrdSrv() {
        return boolTagUnCrdSrv;
    }

    public void setBoolTagUnCrdSrv(Boolean boolTagUnCrdSrv) {
        this.boolTagUnCrdSrv = boolTagUnCrdSrv;
    }

    public Boolean getBoolIntSemplNS() {
        return boolIntSemplNS;
    }

    public void setBoolIntSemplNS(Boolean boolIntSemplNS) {
        this.boolIntSemplNS = boolIntSemplNS;
    }

}
