/* Stand-in for the backend library it.saga.*: the business object of the payroll's credit transfers and of the entities' settings they read. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGAccrediti extends CdtBLGGenericDBOperation {

    /** The entity's settings of that type, in the order they were made; with no entity, the settings of all (of none). */
    public GpxDACInfo[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        List<GpxDACInfo> info = idEnte == null
                ? readCollection(session, "select i from GpxDACInfo i where i.enteaz is null and i.codTpinfo = ? order by i.pkid",
                        new Object[] { codTpinfo }).getList()
                : readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? order by i.pkid",
                        new Object[] { idEnte, codTpinfo }).getList();
        return info.toArray(new GpxDACInfo[0]);
    }

    /**
     * The pay slips of the chosen payroll runs in that state (a blank one for those not computed yet), by employee
     * number. netPos "S" asks only those with a positive net pay, which the stand-in's pay slips do not hold, so it is
     * not read.
     */
    public it.saga.pubblici.personale.dac.GpxDACCedolino[] leggiCedolino(AutCFGUserSession session, List<?> elabSel, String stato, String netPos)
            throws SagaException, RemoteException {
        List<Long> elabs = new java.util.ArrayList<>();
        for (Object elab : elabSel) {
            elabs.add(((Number) elab).longValue());
        }
        List<it.saga.pubblici.personale.dac.GpxDACCedolino> cedolini = readCollection(session,
                "select c from GpxDACCedolino c join fetch c.raplav where c.elab.pkid in (?) and c.codStato = ? order by c.raplav.numMatricola, c.pkid",
                new Object[] { elabs, stato }).getList();
        return cedolini.toArray(new it.saga.pubblici.personale.dac.GpxDACCedolino[0]);
    }

    /**
     * Saves the settings of the treasury's payment lists of the entity (PAGTES), one info record each by its name
     * (codInfo): a number in qtaUlt, any other value as text in codUlt. An entity that is not stored is refused.
     */
    public boolean salvaInfoPAGTES(AutCFGUserSession session, java.util.Map<Object, Object> parametri, it.saga.pubblici.personale.dac.GpxDACEnteaz ente)
            throws SagaException, RemoteException {
        if (ente == null) {
            throw new SagaException("salvaInfoPAGTES: no entity to save the settings of");
        }
        for (java.util.Map.Entry<Object, Object> parametro : parametri.entrySet()) {
            GpxDACInfo info = (GpxDACInfo) readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = 'PAGTES' and i.codInfo = ?",
                    new Object[] { ente.getPkid(), String.valueOf(parametro.getKey()) }).getFirstDAC();
            if (info == null) {
                info = new GpxDACInfo();
                info.setEnteaz(ente);
                info.setCodTpinfo("PAGTES");
                info.setCodInfo(String.valueOf(parametro.getKey()));
            }
            Object valore = parametro.getValue();
            info.setQtaUlt(valore instanceof Number ? ((Number) valore).doubleValue() : null);
            info.setCodUlt(valore == null || valore instanceof Number ? null : String.valueOf(valore));
            save(session, info);
        }
        return true;
    }

    /**
     * As the read above; with gruppPers, one pay slip a person (the first of the person's), whose net pay is the sum
     * of the person's pay slips read.
     */
    public it.saga.pubblici.personale.dac.GpxDACCedolino[] leggiCedolino(AutCFGUserSession session, List<?> elabSel, String stato, String netPos,
            Boolean gruppPers) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACCedolino[] cedolini = leggiCedolino(session, elabSel, stato, netPos);
        if (!Boolean.TRUE.equals(gruppPers)) {
            return cedolini;
        }
        java.util.Map<Long, it.saga.pubblici.personale.dac.GpxDACCedolino> perPersona = new java.util.LinkedHashMap<>();
        for (it.saga.pubblici.personale.dac.GpxDACCedolino cedolino : cedolini) {
            it.saga.pubblici.personale.dac.GpxDACCedolino primo = perPersona.putIfAbsent(cedolino.getRaplav().getPersona().getPkid(), cedolino);
            if (primo != null) {
                primo.setImpNetto((primo.getImpNetto() == null ? 0d : primo.getImpNetto()) + (cedolino.getImpNetto() == null ? 0d : cedolino.getImpNetto()));
            }
        }
        return perPersona.values().toArray(new it.saga.pubblici.personale.dac.GpxDACCedolino[0]);
    }

    /** The latest value date of the chosen payroll runs, or null (none chosen, or none dated). */
    public java.util.Date leggiMaxDataValuta(AutCFGUserSession session, List<?> elabSel) throws SagaException, RemoteException {
        if (elabSel == null || elabSel.isEmpty()) {
            return null;
        }
        List<Long> elabs = new java.util.ArrayList<>();
        for (Object elab : elabSel) {
            elabs.add(((Number) elab).longValue());
        }
        return (java.util.Date) readCollection(session, "select max(e.dtaValuta) from GpxDACElab e where e.pkid in (?)", new Object[] { elabs }).getFirstDAC();
    }

    /**
     * The SEPA credit transfer files of the pay slips of the chosen runs (state 2, grouped by person when asked),
     * numRecXFile credits a package (all in one when not positive): each package's files (as scriviFileSepa makes
     * them) zipped and stored in the repository. The errors of the payees that can't be paid refuse the whole.
     */
    public it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa[] creaFileXSEPA(AutCFGUserSession session, Long idEnte, List<?> elabSel,
            List<Long> idrGrpBanche, boolean gruppPers, it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa params, Integer numRecXFile)
            throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACCedolino[] cedolini = leggiCedolino(session, elabSel, "2", "S", gruppPers);
        it.saga.pubblici.personale.impl.GpxBLGFormePag blgFormePag = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
        List<Object[]> accrediti = new java.util.ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACCedolino cedolino : cedolini) {
            it.saga.pubblici.personale.dac.GpxDACPersona persona = cedolino.getRaplav().getPersona();
            accrediti.add(new Object[] { persona.getAnagUnica(), blgFormePag.leggiFormaPagDiPersona(session, persona), cedolino.getImpNetto(),
                    "CED" + cedolino.getPkid() });
        }
        int perFile = numRecXFile == null || numRecXFile <= 0 ? Math.max(accrediti.size(), 1) : numRecXFile;
        List<it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa> pacchetti = new java.util.ArrayList<>();
        StringBuilder errori = new StringBuilder();
        for (int da = 0; da < accrediti.size(); da += perFile) {
            it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa pacchetto = new it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa(
                    params.isRadBancaTutte(), params.isRadBancaUna(), params.isRadBancaTutteTranneUna(), params.isFlgTipoPagDeposito(),
                    params.isFlgTipoPagConto(), params.isFlgTipoPagAssegno(), params.isFlgTipoPagContanti(), params.isFlgTipoPagDelega(),
                    params.getNomeSupporto() + (accrediti.size() > perFile ? "_" + (pacchetti.size() + 1) : ""), params.getDescrizi(),
                    params.getDtaEse(), params.getDtaEseNGrp());
            scriviFileSepa(session, idEnte, accrediti.subList(da, Math.min(da + perFile, accrediti.size())), idrGrpBanche, pacchetto);
            for (it.saga.pubblici.personale.utils.pagamentisepa.GpxDTOErrorSepa errore : pacchetto.getErrSepa()) {
                errori.append(errore.getNominativo()).append(" - ").append(errore.getDesError()).append('\n');
            }
            if (pacchetto.getXmlFiles() != null && pacchetto.getNumProg() + pacchetto.getNumProgAss() > 0) {
                pacchetti.add(pacchetto);
            }
        }
        if (errori.length() > 0) {
            throw new SagaException(errori.toString().trim());
        }
        it.saga.library.repository.RepBLGRepository repository = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.repository.RepBLGRepository.class);
        for (it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa pacchetto : pacchetti) {
            List<String> nomi = new java.util.ArrayList<>();
            List<byte[]> contenuti = new java.util.ArrayList<>();
            for (int i = 0; i < SUFFISSI_SEPA.length; i++) {
                if (!pacchetto.getXmlFiles()[i].isEmpty()) {
                    nomi.add(pacchetto.getNomeFile() + SUFFISSI_SEPA[i] + ".xml");
                    contenuti.add(pacchetto.getXmlFiles()[i].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    nomi.add(pacchetto.getNomeFile() + SUFFISSI_SEPA[i] + "Riep.xls");
                    contenuti.add(pacchetto.getXlsRiep().get(i));
                }
            }
            it.saga.library.repository.RepDACDocument zip = new it.saga.library.repository.RepDACDocument();
            zip.prepareForNewInsert();
            zip.setDocumentName("ExportSEPA" + pacchetto.getNomeFile() + ".zip");
            try {
                zip.setContent(it.saga.library.common.CmnFileUtils.zip(nomi, contenuti));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            pacchetto.setXmlRepZipFiles(repository.docInsert(session, zip));
        }
        return pacchetti.toArray(new it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa[0]);
    }

    /** The files of a SEPA payment: the transfers, the cheques, the transfers to banks out of the group, their cheques. */
    private static final String[] SUFFISSI_SEPA = { "", "Ass", "NGrp", "NGrpAss" };

    /**
     * Fills params with the SEPA credit transfer files (ISO 20022 pain.001.001.03) that the entity, as debtor from its
     * own form of payment, sends its bank for the credits, each { the payee's registry entry, its form of payment,
     * amount, reference }. A credit is taken by its kind of payment as params chooses: B (account) and D (deposit) are
     * transfers to the payee's IBAN, into file 0, or file 2 (executed on dtaEseNGrp) when all banks are chosen and the
     * payee's bank is out of the group (idrGrpBanche, the pkids of the banks); one bank takes only the group's, all but
     * one only the others; A (cheque), C (cash) and Q (a delegate's receipt) are cheques, file 1. A payee with no form
     * of payment, or a transfer with no IBAN, is an error, and then no file is made. Beside each file its summary
     * (a tab-separated line a credit: name, IBAN, amount); the counts and totals of the transfers and the cheques.
     */
    public it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa scriviFileSepa(AutCFGUserSession session, Long idEnte, List<Object[]> accrediti,
            List<Long> idrGrpBanche, it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa params) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACEnteaz ente = read(session, new it.saga.pubblici.personale.dac.GpxDACEnteaz(), idEnte);
        if (ente == null) {
            throw new SagaException("The entity " + idEnte + " is not there");
        }
        it.saga.pubblici.personale.dac.GpxDACFormePag formaPagEnte = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(GpxBLGFormePag.class)
                .leggiFormaPagDiAna1(session, ente.getAnagunica());
        List<List<Object[]>> files = new java.util.ArrayList<>();
        for (int i = 0; i < SUFFISSI_SEPA.length; i++) {
            files.add(new java.util.ArrayList<Object[]>());
        }
        for (Object[] accredito : accrediti) {
            String nominativo = String.valueOf(accredito[0]);
            it.saga.pubblici.personale.dac.GpxDACFormePag formaPag = (it.saga.pubblici.personale.dac.GpxDACFormePag) accredito[1];
            if (formaPag == null) {
                params.getErrSepa().add(new it.saga.pubblici.personale.utils.pagamentisepa.GpxDTOErrorSepa(nominativo, "manca la forma di pagamento"));
                continue;
            }
            String tipo = formaPag.getTipoPagRis();
            if ("B".equals(tipo) && params.isFlgTipoPagConto() || "D".equals(tipo) && params.isFlgTipoPagDeposito()) {
                boolean nelGruppo = formaPag.getBanca() != null && formaPag.getBanca().getIstituto() != null && idrGrpBanche != null
                        && idrGrpBanche.contains(formaPag.getBanca().getIstituto().getPkid());
                if (params.isRadBancaUna() && !nelGruppo || params.isRadBancaTutteTranneUna() && nelGruppo) {
                    continue;
                }
                if (formaPag.getIBANCalc() == null) {
                    params.getErrSepa().add(new it.saga.pubblici.personale.utils.pagamentisepa.GpxDTOErrorSepa(nominativo, "manca l'IBAN del conto"));
                    continue;
                }
                files.get(params.isRadBancaTutte() && idrGrpBanche != null && !idrGrpBanche.isEmpty() && !nelGruppo ? 2 : 0).add(accredito);
            } else if ("A".equals(tipo) && params.isFlgTipoPagAssegno() || "C".equals(tipo) && params.isFlgTipoPagContanti()
                    || "Q".equals(tipo) && params.isFlgTipoPagDelega()) {
                files.get(1).add(accredito);
            }
        }
        params.setNomeFile(params.getNomeSupporto());
        if (!params.getErrSepa().isEmpty()) {
            return params;
        }
        String[] xml = new String[SUFFISSI_SEPA.length];
        for (int i = 0; i < xml.length; i++) {
            xml[i] = files.get(i).isEmpty() ? "" : xmlSepa(ente, formaPagEnte, files.get(i), params, i);
            StringBuilder riep = new StringBuilder();
            double totale = 0;
            for (Object[] accredito : files.get(i)) {
                double importo = accredito[2] == null ? 0d : ((Number) accredito[2]).doubleValue();
                totale += importo;
                riep.append(accredito[0]).append('\t').append(((it.saga.pubblici.personale.dac.GpxDACFormePag) accredito[1]).getIBANCalc() == null ? ""
                        : ((it.saga.pubblici.personale.dac.GpxDACFormePag) accredito[1]).getIBANCalc()).append('\t').append(importoSepa(importo)).append("\r\n");
            }
            params.getXlsRiep().add(riep.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (i == 1 || i == 3) {
                params.setNumProgAss(params.getNumProgAss() + files.get(i).size());
                params.setTotAccreditiAss(params.getTotAccreditiAss() + totale);
            } else {
                params.setNumProg(params.getNumProg() + files.get(i).size());
                params.setTotAccrediti(params.getTotAccrediti() + totale);
            }
        }
        params.setXmlFiles(xml);
        return params;
    }

    private static String importoSepa(double importo) {
        return java.math.BigDecimal.valueOf(importo).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** One pain.001.001.03 message: its group header and one payment information of the credits (TRF transfers, CHK cheques). */
    private static String xmlSepa(it.saga.pubblici.personale.dac.GpxDACEnteaz ente, it.saga.pubblici.personale.dac.GpxDACFormePag formaPagEnte,
            List<Object[]> accrediti, it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa params, int file) {
        try {
            org.w3c.dom.Document d = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            org.w3c.dom.Element doc = d.createElementNS("urn:iso:std:iso:20022:tech:xsd:pain.001.001.03", "Document");
            d.appendChild(doc);
            org.w3c.dom.Element init = figlio(doc, "CstmrCdtTrfInitn", null);
            double totale = 0;
            for (Object[] accredito : accrediti) {
                totale += accredito[2] == null ? 0d : ((Number) accredito[2]).doubleValue();
            }
            String msgId = params.getNomeSupporto() + SUFFISSI_SEPA[file];
            org.w3c.dom.Element hdr = figlio(init, "GrpHdr", null);
            figlio(hdr, "MsgId", msgId);
            figlio(hdr, "CreDtTm", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
            figlio(hdr, "NbOfTxs", String.valueOf(accrediti.size()));
            figlio(hdr, "CtrlSum", importoSepa(totale));
            org.w3c.dom.Element initgPty = figlio(hdr, "InitgPty", null);
            figlio(initgPty, "Nm", ente.getDesEnteaz());
            if (ente.getCodSia() != null) {
                org.w3c.dom.Element othr = figlio(figlio(figlio(initgPty, "Id", null), "OrgId", null), "Othr", null);
                figlio(othr, "Id", ente.getCodSia());
                figlio(othr, "Issr", "CBI");
            }
            org.w3c.dom.Element pmtInf = figlio(init, "PmtInf", null);
            figlio(pmtInf, "PmtInfId", msgId);
            figlio(pmtInf, "PmtMtd", file == 1 || file == 3 ? "CHK" : "TRF");
            figlio(pmtInf, "NbOfTxs", String.valueOf(accrediti.size()));
            figlio(pmtInf, "CtrlSum", importoSepa(totale));
            figlio(figlio(figlio(pmtInf, "PmtTpInf", null), "SvcLvl", null), "Cd", "SEPA");
            java.util.Date esecuzione = file >= 2 && params.getDtaEseNGrp() != null ? params.getDtaEseNGrp() : params.getDtaEse();
            figlio(pmtInf, "ReqdExctnDt", new java.text.SimpleDateFormat("yyyy-MM-dd").format(esecuzione == null ? new java.util.Date() : esecuzione));
            figlio(figlio(pmtInf, "Dbtr", null), "Nm", ente.getDesEnteaz());
            if (formaPagEnte != null && formaPagEnte.getIBANCalc() != null) {
                figlio(figlio(figlio(pmtInf, "DbtrAcct", null), "Id", null), "IBAN", formaPagEnte.getIBANCalc());
            }
            if (formaPagEnte != null && formaPagEnte.getBanca() != null && formaPagEnte.getBanca().getBic() != null) {
                figlio(figlio(figlio(pmtInf, "DbtrAgt", null), "FinInstnId", null), "BIC", formaPagEnte.getBanca().getBic());
            }
            figlio(pmtInf, "ChrgBr", "SLEV");
            for (Object[] accredito : accrediti) {
                it.saga.pubblici.personale.dac.GpxDACFormePag formaPag = (it.saga.pubblici.personale.dac.GpxDACFormePag) accredito[1];
                org.w3c.dom.Element tx = figlio(pmtInf, "CdtTrfTxInf", null);
                figlio(figlio(tx, "PmtId", null), "EndToEndId", String.valueOf(accredito[3]));
                org.w3c.dom.Element amt = figlio(figlio(tx, "Amt", null), "InstdAmt", importoSepa(accredito[2] == null ? 0d : ((Number) accredito[2]).doubleValue()));
                amt.setAttribute("Ccy", "EUR");
                if (file == 1 || file == 3) {
                    figlio(figlio(tx, "ChqInstr", null), "ChqTp", "BCHQ");
                } else if (formaPag.getBanca() != null && formaPag.getBanca().getBic() != null) {
                    figlio(figlio(figlio(tx, "CdtrAgt", null), "FinInstnId", null), "BIC", formaPag.getBanca().getBic());
                }
                figlio(figlio(tx, "Cdtr", null), "Nm", String.valueOf(accredito[0]));
                if (file == 0 || file == 2) {
                    figlio(figlio(figlio(tx, "CdtrAcct", null), "Id", null), "IBAN", formaPag.getIBANCalc());
                }
                if (params.getDescrizi() != null) {
                    figlio(figlio(tx, "RmtInf", null), "Ustrd", params.getDescrizi());
                }
            }
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "UTF-8");
            java.io.StringWriter out = new java.io.StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(out));
            return out.toString();
        } catch (javax.xml.parsers.ParserConfigurationException | javax.xml.transform.TransformerException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new child element of the message's namespace, with that text unless null. */
    private static org.w3c.dom.Element figlio(org.w3c.dom.Element padre, String nome, String testo) {
        org.w3c.dom.Element e = padre.getOwnerDocument().createElementNS(padre.getNamespaceURI(), nome);
        if (testo != null) {
            e.setTextContent(testo);
        }
        padre.appendChild(e);
        return e;
    }

    /** The CBI settings of the entity, by code; entity 0 stands for the general ones, which belong to no entity. */
    public GpxDACInfo[] leggiInfoCBI(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return leggiInfo(session, idEnte == null || idEnte == 0 ? null : idEnte, "CBI");
    }

    /** Saves the entity's settings given, each made the entity's. */
    public boolean salvaInfoCBI(AutCFGUserSession session, List<GpxDACInfo> info, it.saga.pubblici.personale.dac.GpxDACEnteaz ente)
            throws SagaException, RemoteException {
        for (GpxDACInfo riga : info) {
            riga.setEnteaz(ente);
            save(session, riga);
        }
        return true;
    }
}
