/* Stand-in for the backend library it.saga.*: the business object of the certificates of pensionable seniority and of the entities' settings of them, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpensdett;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxBLGAnzpens extends CdtBLGGenericDBOperation {

    /** The certificate with the entity's rows of its settings by part (the flag does not change the stand-in's read); none when there is no such certificate. */
    public GpxDACCertanzpens leggiCertanzpens(AutCFGUserSession session, Long idCertanzpens, Long idEnte, boolean stampa) throws SagaException, RemoteException {
        GpxDACCertanzpens cert = read(session, new GpxDACCertanzpens(), idCertanzpens);
        if (cert == null) {
            return null;
        }
        List<GpxDACCertanzpensdett> righe = readCollection(session, "select r from GpxDACCertanzpensdett r where r.certanzpens.pkid = ? and r.enteaz.pkid = ? order by r.pkid",
                idCertanzpens, idEnte).getList();
        cert.setDacCertanzpensdettEP(parte(righe, "EP"));
        cert.setDacCertanzpensdettMG(parte(righe, "MG"));
        cert.setDacCertanzpensdettRL(parte(righe, "RL"));
        cert.setDacCertanzpensdettRR(parte(righe, "RR"));
        cert.setDacCertanzpensdettSL(parte(righe, "SL"));
        cert.setDacCertanzpensdettIN(parte(righe, "IN").length == 0 ? null : parte(righe, "IN")[0]);
        cert.setDacCertanzpensdettPP(parte(righe, "PP").length == 0 ? null : parte(righe, "PP")[0]);
        return cert;
    }

    private static GpxDACCertanzpensdett[] parte(List<GpxDACCertanzpensdett> righe, String codParte) {
        return righe.stream().filter(r -> codParte.equals(r.getCodParte())).toArray(GpxDACCertanzpensdett[]::new);
    }

    /** Saves a certificate with the rows of its parts that it hands in (each by its CRUD, under the saved certificate); any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACCertanzpens && saved != null) {
            GpxDACCertanzpens cert = (GpxDACCertanzpens) dac;
            List<GpxDACCertanzpensdett> righe = new ArrayList<>();
            for (GpxDACCertanzpensdett[] parte : new GpxDACCertanzpensdett[][] { cert.getDacCertanzpensdettEP(), cert.getDacCertanzpensdettMG(), cert.getDacCertanzpensdettRL(),
                    cert.getDacCertanzpensdettRR(), cert.getDacCertanzpensdettSL(), { cert.getDacCertanzpensdettIN(), cert.getDacCertanzpensdettPP() } }) {
                righe.addAll(parte == null ? List.of() : Arrays.asList(parte));
            }
            for (GpxDACCertanzpensdett riga : righe) {
                if (riga != null) {
                    riga.setCertanzpens((GpxDACCertanzpens) saved);
                    super.save(session, riga);
                }
            }
        }
        return saved;
    }

    /** Deletes the entity's rows of the certificate's settings. */
    public Boolean deleteCertanzpensdettEnte(AutCFGUserSession session, Long idCertanzpens, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACCertanzpensdett r where r.certanzpens.pkid = ? and r.enteaz.pkid = ?", new Object[] { idCertanzpens, idEnte });
        return true;
    }

    /**
     * Prints a certificate of pensionable seniority into the file at that path (plain stand-in of the report engine: the
     * report's name, a line a parameter, the entity and the certificate's title).
     */
    public void stampaAnzpensServer(AutCFGUserSession session, String reportLink, it.saga.library.reports.RptDACReportParameters parametri,
            String pathFile, String desEnte, String titolo) throws SagaException, RemoteException {
        java.util.Map<String, Object> globali = new java.util.LinkedHashMap<String, Object>();
        globali.put("desEnte", desEnte);
        globali.put("ap_titolo", titolo);
        GpxBLGCertifServizio.scriviStampa(pathFile, reportLink, parametri, globali);
    }
}
