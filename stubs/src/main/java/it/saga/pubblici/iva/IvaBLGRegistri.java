/* Stand-in for the backend library it.saga.*: the business object of the VAT registers: their calculation from the documents' VAT lines, aggregation and removal. */
package it.saga.pubblici.iva;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACRiepilogoIva;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * Amounts: a sezionale's saldo is the VAT owed on sales (vendite less the part not owed and the
 * compensation) and receipts, less the VAT deductible on purchases (acquisti less the part not
 * deductible and the part the activity's pro-rata takes away). A register's saldo is the sum of
 * its sezionali, less the credit carried over, plus late interest (percMora on what is owed) and
 * other taxes: positive is owed, negative is a credit.
 */
public class IvaBLGRegistri extends CdtBLGPkBaseClass {

    /**
     * Calculates the register over the sezionali given (with their starting numbers): the VAT
     * lines of the documents of each sezionale registered in the period (by document date when
     * flgData is "D"; lines of a rate with a natura only with flgIncludiNonIva) become the rows of
     * the purchases (A), sales (V) or receipts (C) register, numbered by document. A previous
     * calculation of the register is replaced.
     */
    public IvaDACRegistri calcolaRegistriIVA(AutCFGUserSession session, IvaDACRegistri registro,
            List<IvaDACRegistriSezionali> sezionali) throws SagaException, RemoteException {
        return run(s -> {
            IvaDACRegistri reg = (IvaDACRegistri) s.merge(registro);
            clearRows(s, reg);
            double prorata = prorataDeducibile(s, reg);
            double totale = 0;
            for (IvaDACRegistriSezionali sezionale : sezionali) {
                sezionale.setRegistro(reg);
                IvaDACRegistriSezionali rs = (IvaDACRegistriSezionali) s.merge(sezionale);
                calcolaSezionale(s, reg, rs, prorata);
                totale += rs.getSaldo();
            }
            return completa(s, reg, totale);
        });
    }

    /**
     * Calculates the aggregation over the registers of the periods: the totals of their
     * sezionali, sezionale by sezionale, replace those of the aggregation.
     */
    public IvaDACRegistri aggregaRegistriIVA(AutCFGUserSession session, IvaDACRegistri aggregato, List<IvaDACRegistri> periodi)
            throws SagaException, RemoteException {
        if (periodi == null || periodi.isEmpty()) {
            aggregato.setMessages(new MsgDACContainer(new MsgDACMessage(MsgDACMessage.ERROR, IvaFRMRegistriAggrega.class, "eNessunPeriodo")));
            return aggregato;
        }
        return run(s -> {
            IvaDACRegistri reg = (IvaDACRegistri) s.merge(aggregato);
            s.createQuery("delete from IvaDACRegistriSezionali rs where rs.registro = ?1").setParameter(1, reg).executeUpdate();
            List<IvaDACRegistriSezionali> righe = s.createQuery("select rs from IvaDACRegistriSezionali rs join fetch rs.sezionale"
                    + " where rs.registro in (?1) order by rs.pkid", IvaDACRegistriSezionali.class).setParameterList(1, periodi).list();
            Map<Long, IvaDACRegistriSezionali> somme = new LinkedHashMap<>();
            for (IvaDACRegistriSezionali riga : righe) {
                IvaDACRegistriSezionali somma = somme.computeIfAbsent(riga.getSezionale().getPkid(), k -> {
                    IvaDACRegistriSezionali nuova = new IvaDACRegistriSezionali();
                    nuova.setRegistro(reg);
                    nuova.setSezionale(riga.getSezionale());
                    return nuova;
                });
                somma.setVendite(CmnDoubleUtils.sommaDouble(somma.getVendite(), riga.getVendite()));
                somma.setVenditeIndetr(CmnDoubleUtils.sommaDouble(somma.getVenditeIndetr(), riga.getVenditeIndetr()));
                somma.setCompensazione(CmnDoubleUtils.sommaDouble(somma.getCompensazione(), riga.getCompensazione()));
                somma.setCorrispettivi(CmnDoubleUtils.sommaDouble(somma.getCorrispettivi(), riga.getCorrispettivi()));
                somma.setAcquisti(CmnDoubleUtils.sommaDouble(somma.getAcquisti(), riga.getAcquisti()));
                somma.setAcquistiIndetr(CmnDoubleUtils.sommaDouble(somma.getAcquistiIndetr(), riga.getAcquistiIndetr()));
                somma.setProrataIndetr(CmnDoubleUtils.sommaDouble(somma.getProrataIndetr(), riga.getProrataIndetr()));
                somma.setSaldo(CmnDoubleUtils.sommaDouble(somma.getSaldo(), riga.getSaldo()));
            }
            double totale = 0;
            for (IvaDACRegistriSezionali somma : somme.values()) {
                s.persist(somma);
                totale += somma.getSaldo() == null ? 0 : somma.getSaldo();
            }
            return completa(s, reg, totale);
        });
    }

    /** Removes the calculation of the register: its rows and sezionali, its date of calculation and saldo. */
    public IvaDACRegistri deleteCalcolo(AutCFGUserSession session, IvaDACRegistri registro) throws SagaException, RemoteException {
        return run(s -> {
            IvaDACRegistri reg = (IvaDACRegistri) s.merge(registro);
            clearRows(s, reg);
            s.createQuery("delete from IvaDACRegistriSezionali rs where rs.registro = ?1").setParameter(1, reg).executeUpdate();
            reg.setDataCalcolo(null);
            reg.setSaldo(null);
            reg.setIntMora(null);
            return reg;
        });
    }

    private static void clearRows(Session s, IvaDACRegistri reg) {
        for (String entity : new String[] { "IvaDACRegistriAcqVen", "IvaDACRegistriCorr" }) {
            s.createQuery("delete from " + entity + " a where a.registroSezionale in"
                    + " (select rs from IvaDACRegistriSezionali rs where rs.registro = ?1)").setParameter(1, reg).executeUpdate();
        }
    }

    /** The deductible percentage of the activity in the register's year (its own when the year has none; 100 without one). */
    private static double prorataDeducibile(Session s, IvaDACRegistri reg) {
        List<Double> anno = s.createQuery("select p.prorataDeducibile from IvaDACProrata p where p.attivita = ?1 and p.anno = ?2", Double.class)
                .setParameter(1, reg.getAttivita()).setParameter(2, reg.getAnno()).list();
        Double prorata = !anno.isEmpty() ? anno.get(0) : reg.getAttivita() == null ? null : reg.getAttivita().getProrataDeducibile();
        return prorata == null ? 100d : prorata;
    }

    private static void calcolaSezionale(Session s, IvaDACRegistri reg, IvaDACRegistriSezionali rs, double prorata) {
        String data = "D".equals(reg.getFlgData()) ? "t.dataDoc" : "t.dataReg";
        List<PagDACRiepilogoIva> righe = s.createQuery("select r from PagDACRiepilogoIva r join fetch r.documento t join t.causale c"
                + " left join r.causale cr left join fetch r.iva where coalesce(cr.sezionale.pkid, c.sezionale.pkid) = ?1"
                + " and " + data + " >= ?2 and " + data + " <= ?3 order by " + data + ", t.cod, t.pkid, r.pkid", PagDACRiepilogoIva.class)
                .setParameter(1, rs.getSezionale().getPkid()).setParameter(2, reg.getDataInizio()).setParameter(3, reg.getDataFine()).list();
        String tipo = rs.getSezionale().getFlgTipoIva();
        double vendite = 0, venditeIndetr = 0, compensazione = 0, corrispettivi = 0, acquisti = 0, acquistiIndetr = 0;
        Map<Long, Integer> numeri = new HashMap<>();
        Integer inizio = "A".equals(tipo) ? rs.getNumIniAcq() : "V".equals(tipo) ? rs.getNumIniVen() : rs.getNumIniCor();
        for (PagDACRiepilogoIva riga : righe) {
            IvaDACIva iva = riga.getIva();
            if (iva != null && iva.getNatura() != null && !Boolean.TRUE.equals(reg.getFlgIncludiNonIva())) {
                continue;
            }
            double imposta = riga.getImposta() == null ? 0 : riga.getImposta();
            Integer numero = numeri.computeIfAbsent(riga.getDocumento().getPkid(), k -> (inizio == null ? 1 : inizio) + numeri.size());
            if ("C".equals(tipo)) {
                corrispettivi += imposta;
                IvaDACRegistriCorr corr = new IvaDACRegistriCorr();
                corr.setRegistroSezionale(rs);
                corr.setNumProgressivo(numero);
                corr.setDocumento(riga.getDocumento());
                corr.setIva(iva);
                corr.setImponibile(riga.getImponibile());
                corr.setImposta(riga.getImposta());
                s.persist(corr);
            } else if ("A".equals(tipo) || "V".equals(tipo)) {
                double indetr = CmnDoubleUtils.roundDouble(imposta * perc(iva, tipo) / 100, 2);
                if ("A".equals(tipo)) {
                    acquisti += imposta;
                    acquistiIndetr += indetr;
                } else {
                    vendite += imposta;
                    venditeIndetr += indetr;
                    compensazione += CmnDoubleUtils.roundDouble(imposta * (iva == null || iva.getPercCompensazione() == null ? 0 : iva.getPercCompensazione()) / 100, 2);
                }
                IvaDACRegistriAcqVen row = new IvaDACRegistriAcqVen();
                row.setRegistroSezionale(rs);
                row.setTipoRegistro(tipo);
                row.setNumProgressivo(numero);
                row.setDocumento(riga.getDocumento());
                row.setIva(iva);
                row.setImponibile(riga.getImponibile());
                row.setImposta(riga.getImposta());
                row.setImpIndetr(indetr);
                s.persist(row);
            }
        }
        double prorataIndetr = CmnDoubleUtils.roundDouble((acquisti - acquistiIndetr) * (100 - prorata) / 100, 2);
        rs.setVendite(round(vendite));
        rs.setVenditeIndetr(round(venditeIndetr));
        rs.setCompensazione(round(compensazione));
        rs.setCorrispettivi(round(corrispettivi));
        rs.setAcquisti(round(acquisti));
        rs.setAcquistiIndetr(round(acquistiIndetr));
        rs.setProrataIndetr(prorataIndetr);
        rs.setSaldo(round(vendite - venditeIndetr - compensazione + corrispettivi - (acquisti - acquistiIndetr - prorataIndetr)));
    }

    /** The share of a tax not owed (sales) or not deductible (purchases) at the rate. */
    private static double perc(IvaDACIva iva, String tipo) {
        Double perc = iva == null ? null : "A".equals(tipo) ? iva.getPercIndetraibile() : iva.getPercNonDebito();
        return perc == null ? 0 : perc;
    }

    /** The register's saldo from its sezionali' total, and its date of calculation. */
    private static IvaDACRegistri completa(Session s, IvaDACRegistri reg, double totale) {
        double credito = reg.getCreditoPrec() != null ? reg.getCreditoPrec() : creditoPrecedente(s, reg);
        double netto = round(totale - credito);
        double mora = netto > 0 && reg.getPercMora() != null ? CmnDoubleUtils.roundDouble(netto * reg.getPercMora() / 100, 2) : 0;
        reg.setIntMora(mora);
        reg.setSaldo(round(netto + mora + (reg.getAltreImposte() == null ? 0 : reg.getAltreImposte())));
        reg.setDataCalcolo(new Date());
        reg.setFlgDaRicalcolare(false);
        return reg;
    }

    /** The credit (a negative saldo, made positive) of the activity's last register of the same kind before this one; else 0. */
    private static double creditoPrecedente(Session s, IvaDACRegistri reg) {
        List<Double> saldi = s.createQuery("select r.saldo from IvaDACRegistri r where r.attivita = ?1 and r.pkid <> ?2"
                + " and r.flgUsoInterno = 0 and r.dataCalcolo is not null and coalesce(r.flgAggregazione, ?3) = ?4 and r.dataFine <= ?5"
                + " order by r.dataFine desc", Double.class).setParameter(1, reg.getAttivita()).setParameter(2, reg.getPkid())
                .setParameter(3, Boolean.FALSE).setParameter(4, Boolean.TRUE.equals(reg.getFlgAggregazione())).setParameter(5, reg.getDataInizio())
                .setMaxResults(1).list();
        Double saldo = saldi.isEmpty() ? null : saldi.get(0);
        return CmnDoubleUtils.isNegativo(saldo) ? -saldo : 0;
    }

    private static double round(double value) {
        return CmnDoubleUtils.roundDouble(value, 2);
    }
}
