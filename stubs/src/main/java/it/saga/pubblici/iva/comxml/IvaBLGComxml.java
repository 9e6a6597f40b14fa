/* Stand-in for the backend library it.saga.*: the business object of the quarterly VAT communications: header, VP frames from the VAT registers, XML file. */
package it.saga.pubblici.iva.comxml;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IvaBLGComxml extends CdtBLGPkBaseClass {

    /** The header made ready: the current year when it has none, the next number of its year when it has none. */
    public IvaDACComxml predisponiTestata(AutCFGUserSession session, IvaDACComxml comxml) throws SagaException, RemoteException {
        if (comxml.getAnno() == null) {
            comxml.setAnno(Calendar.getInstance().get(Calendar.YEAR));
        }
        if (comxml.getNumero() == null) {
            Integer max = run(s -> s.createQuery("select max(c.numero) from IvaDACComxml c where c.anno = ?1", Integer.class)
                    .setParameter(1, comxml.getAnno()).uniqueResult());
            comxml.setNumero(max == null ? 1 : max + 1);
        }
        if (comxml.getFlgConferma() == null) {
            comxml.setFlgConferma(false);
        }
        return comxml;
    }

    /**
     * The VP frame of the month (periodicity 1) or quarter (3) from the calculated registers of
     * the period (not of internal use, not aggregations): operations, VAT owed and deducted, and
     * what is to pay or is a credit once the amounts the frame carries (previous debt and
     * credits, payments, interest, advance) are counted.
     */
    public IvaDACComxmlDett predisponiQuadroVP(AutCFGUserSession session, IvaDACComxmlDett dett, Integer anno, Integer periodicita,
            Integer periodo) throws SagaException, RemoteException {
        Date[] date = IvaDACRegistri.calcolaDatePeriodo(anno, periodicita, periodo);
        String registri = " in (select r from IvaDACRegistri r where r.dataInizio >= ?1 and r.dataFine <= ?2 and r.flgUsoInterno = 0"
                + " and r.dataCalcolo is not null and (r.flgAggregazione = false or r.flgAggregazione is null))";
        Object[] totali = run(s -> s.createQuery("select coalesce(sum(coalesce(rs.vendite, 0) - coalesce(rs.venditeIndetr, 0)"
                + " - coalesce(rs.compensazione, 0) + coalesce(rs.corrispettivi, 0)), 0), coalesce(sum(coalesce(rs.acquisti, 0)"
                + " - coalesce(rs.acquistiIndetr, 0) - coalesce(rs.prorataIndetr, 0)), 0) from IvaDACRegistriSezionali rs where rs.registro"
                + registri, Object[].class).setParameter(1, date[0]).setParameter(2, date[1]).uniqueResult());
        Double attiveAcqVen = run(s -> s.createQuery("select coalesce(sum(a.imponibile), 0) from IvaDACRegistriAcqVen a where a.tipoRegistro = ?3"
                + " and a.registroSezionale.registro" + registri, Double.class).setParameter(1, date[0]).setParameter(2, date[1])
                .setParameter(3, "V").uniqueResult());
        Double passive = run(s -> s.createQuery("select coalesce(sum(a.imponibile), 0) from IvaDACRegistriAcqVen a where a.tipoRegistro = ?3"
                + " and a.registroSezionale.registro" + registri, Double.class).setParameter(1, date[0]).setParameter(2, date[1])
                .setParameter(3, "A").uniqueResult());
        Double corrispettivi = run(s -> s.createQuery("select coalesce(sum(c.imponibile), 0) from IvaDACRegistriCorr c"
                + " where c.registroSezionale.registro" + registri, Double.class).setParameter(1, date[0]).setParameter(2, date[1]).uniqueResult());
        double esigibile = round(((Number) totali[0]).doubleValue());
        double detratta = round(((Number) totali[1]).doubleValue());
        dett.setPeriodicita(periodicita);
        dett.setPeriodo(periodo);
        dett.setMese(periodicita == 1 ? periodo : null);
        dett.setTrimestre(periodicita == 3 ? periodo : null);
        dett.setTotAttive(round(attiveAcqVen + corrispettivi));
        dett.setTotPassive(round(passive));
        dett.setIvaEsigibile(esigibile);
        dett.setIvaDetratta(detratta);
        dett.setIvaDovutaCalc(round(Math.max(esigibile - detratta, 0)));
        dett.setIvaACreditoCalc(round(Math.max(detratta - esigibile, 0)));
        double saldo = round(esigibile - detratta + zero(dett.getDebitoPerPrec()) - zero(dett.getCreditoPerPrec()) - zero(dett.getCreditoAnnoPrec())
                - zero(dett.getVersAutoUe()) - zero(dett.getCreditiImposta()) + zero(dett.getInteressiDovuti()) - zero(dett.getAccontoDovuto()));
        dett.setIvaDaVersare(Math.max(saldo, 0));
        dett.setIvaACredito(Math.max(-saldo, 0));
        return dett;
    }

    /**
     * Writes the communication's XML file (header and VP frames, in order of period) into a new
     * document of the repository, and records the file's name and date on the communication.
     * Refused when the communication has no VP frame.
     */
    public IvaComxmlResult scriviXml(AutCFGUserSession session, IvaComxmlParams params) throws SagaException, RemoteException {
        IvaDACComxml comxml = params.getComxml();
        List<IvaDACComxmlDett> quadri = comxml.getPkid() == null ? List.of() : run(s -> s.createQuery(
                "select d from IvaDACComxmlDett d where d.comxml.pkid = ?1 order by d.periodicita, d.periodo", IvaDACComxmlDett.class)
                .setParameter(1, comxml.getPkid()).list());
        if (quadri.isEmpty()) {
            throw new SagaException(IvaFRMComxml.class, "eNessunQuadroVP");
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Comunicazione>\n <Frontespizio>\n");
        element(xml, "  ", "Anno", comxml.getAnno());
        element(xml, "  ", "Numero", comxml.getNumero());
        element(xml, "  ", "PartitaIVA", comxml.getPivaContr());
        element(xml, "  ", "UltimoMese", comxml.getUltimoMese());
        element(xml, "  ", "CFDichiarante", comxml.getCodFiscDich());
        element(xml, "  ", "CodiceCaricaDichiarante", comxml.getCaricaDich());
        element(xml, "  ", "CFSocieta", comxml.getCodFiscSoc());
        element(xml, "  ", "FirmaDichiarazione", comxml.getFirmaDich());
        element(xml, "  ", "CFIntermediario", comxml.getCodFiscInterm());
        element(xml, "  ", "ImpegnoPresentazione", comxml.getTipoImpegnoPres());
        element(xml, "  ", "DataImpegno", comxml.getDataImpegnoPres() == null ? null : new SimpleDateFormat("ddMMyyyy").format(comxml.getDataImpegnoPres()));
        element(xml, "  ", "FirmaIntermediario", comxml.getFirmaInterm());
        xml.append(" </Frontespizio>\n");
        for (IvaDACComxmlDett quadro : quadri) {
            xml.append(" <Modulo>\n");
            element(xml, "  ", "Mese", quadro.getMese());
            element(xml, "  ", "Trimestre", quadro.getTrimestre());
            element(xml, "  ", "TotaleOperazioniAttive", quadro.getTotAttive());
            element(xml, "  ", "TotaleOperazioniPassive", quadro.getTotPassive());
            element(xml, "  ", "IvaEsigibile", quadro.getIvaEsigibile());
            element(xml, "  ", "IvaDetratta", quadro.getIvaDetratta());
            element(xml, "  ", "DebitoPrecedente", quadro.getDebitoPerPrec());
            element(xml, "  ", "CreditoPeriodoPrecedente", quadro.getCreditoPerPrec());
            element(xml, "  ", "CreditoAnnoPrecedente", quadro.getCreditoAnnoPrec());
            element(xml, "  ", "VersamentiAutoUE", quadro.getVersAutoUe());
            element(xml, "  ", "CreditiImposta", quadro.getCreditiImposta());
            element(xml, "  ", "InteressiDovuti", quadro.getInteressiDovuti());
            element(xml, "  ", "Metodo", quadro.getMetodoAcc());
            element(xml, "  ", "Acconto", quadro.getAccontoDovuto());
            element(xml, "  ", "ImportoDaVersare", quadro.getIvaDaVersare());
            element(xml, "  ", "ImportoACredito", quadro.getIvaACredito());
            xml.append(" </Modulo>\n");
        }
        xml.append("</Comunicazione>\n");
        String nome = "IVA_" + comxml.getAnno() + "_" + comxml.getNumero() + ".xml";
        RepDACDocument doc = new RepDACDocument();
        doc.setDocumentName(nome);
        doc.setMimeType("application/xml");
        doc.setContent(xml.toString().getBytes(StandardCharsets.UTF_8));
        comxml.setNomeXml(nome);
        comxml.setDataXml(new Date());
        return run(s -> new IvaComxmlResult((IvaDACComxml) s.merge(comxml), (RepDACDocument) s.merge(doc)));
    }

    private static void element(StringBuilder xml, String indent, String name, Object value) {
        if (value != null) {
            String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append(indent).append('<').append(name).append('>').append(text).append("</").append(name).append(">\n");
        }
    }

    private static double zero(Double value) {
        return value == null ? 0 : value;
    }

    private static double round(double value) {
        return CmnDoubleUtils.roundDouble(value, 2);
    }
}
