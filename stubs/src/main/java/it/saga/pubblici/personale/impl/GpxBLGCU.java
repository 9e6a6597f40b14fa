/* Stand-in for the backend library it.saga.*: the business object of the single certification (CU) returns, with the generic database operations and the saves of a CU's part B with its sections and rows. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACWrapAccorpaCU;
import it.saga.pubblici.personale.reports.params.GpxDACCUParams;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Transient;

public class GpxBLGCU extends CdtBLGGenericDBOperation {

    /** The codes that INAIL assigned to the entity's positions, for the INAIL section's combo: each as value and description. */
    public List<CtlComboBoxStringItem> leggiCodAssegnatoCucinail(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<String> codes = readCollection(session, "select distinct p.codAssegnato from GpxDACIstposiz p where p.enteaz.pkid = ? "
                + "and p.istituto.codIstituto = 'INAIL' and p.codAssegnato is not null order by p.codAssegnato", new Object[] { idEnte }).getList();
        List<CtlComboBoxStringItem> items = new ArrayList<>();
        for (String code : codes) {
            items.add(new CtlComboBoxStringItem(code, code));
        }
        return items;
    }

    private static final String LETTURA = "the reading of the CU files (annotations, states and protocols, self-employed workers' certifications) is the CU engine's, which this stand-in does not hold";

    /** Imports the annotations of the CU of the entity's year from the file: the file's reading is the CU engine's (plain stand-in), so it says so. */
    public List<?> importaAnnotazioniDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, Boolean checkDup, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Changes the states and protocols of the CU of the entity's year from the file: the file's reading is the CU engine's, so it says so. */
    public List<?> variaStatoEProtCuaDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Imports the self-employed workers' certifications of the file into the entity's year: the file's reading is the CU engine's, so it says so. */
    public List<?> importaAutonomiDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String checkDup, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Deletes the self-employed workers' certifications of the file from the entity's year: the file's reading is the CU engine's, so it says so. */
    public void cancellaAutonomiDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    private static final String CU_ANNO = " a where a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno = ?";

    /** The persons of the entity with more than one 2022 CU of the year holding a part B, by tax code: its person, name and number of CUs. */
    public List<GpxDACWrapAccorpaCU> leggiDaAccorpareAssimilati(AutCFGUserSession session, Long idEnte, Integer anno) throws SagaException, RemoteException {
        List<Object[]> rows = readCollection(session, "select a.cfs001, min(a.des002), min(a.des003), count(a), min(a.persona.pkid) from GpxDACCua2022" + CU_ANNO
                + " and exists (select b.pkid from GpxDACCub2022 b where b.cua.pkid = a.pkid) group by a.cfs001 having count(a) > 1 order by a.cfs001",
                new Object[] { idEnte, anno }).getList();
        List<GpxDACWrapAccorpaCU> wraps = new ArrayList<>();
        for (Object[] row : rows) {
            GpxDACWrapAccorpaCU wrap = new GpxDACWrapAccorpaCU();
            wrap.setCfs001((String) row[0]);
            wrap.setDes002((String) row[1]);
            wrap.setDes003((String) row[2]);
            wrap.setQtaCu(((Number) row[3]).intValue());
            wrap.setPersona(row[4] == null ? null : read(session, new GpxDACPersona(), (Long) row[4]));
            wraps.add(wrap);
        }
        return wraps;
    }

    /** The self-employment sections of the entity's 2022 CUs of the year whose tax code has them in more than one CU, with their CU and person. */
    public List<GpxDACCuau2022> leggiDaAccorpareAutonomi(AutCFGUserSession session, Long idEnte, Integer anno) throws SagaException, RemoteException {
        return readCollection(session, "select u from GpxDACCuau2022 u join fetch u.cua a join fetch a.persona p left join fetch p.anagUnica" + CU_ANNO.substring(2)
                + " and a.cfs001 in (select c.cfs001 from GpxDACCuau2022 v join v.cua c where c.cu770.enteaz.pkid = ? and c.cu770.qtaAnno = ?"
                + " group by c.cfs001 having count(distinct c.pkid) > 1) order by a.cfs001, u.pkid", new Object[] { idEnte, anno, idEnte, anno }).getList();
    }

    /**
     * Merges the entity's 2022 CUs of the year by tax code. With flgAccorpaCuau the self-employment sections of a tax code
     * go to its first CU (the oldest). The sums of the parts B of an employee's several CUs are the CU engine's (plain
     * stand-in): each such tax code is answered as an error.
     */
    public List<String> accorpaCU(AutCFGUserSession session, Integer anno, Long idEnte, Boolean flgAccorpaCuau) throws SagaException, RemoteException {
        List<String> errors = new ArrayList<>();
        if (Boolean.TRUE.equals(flgAccorpaCuau)) {
            List<GpxDACCuau2022> cuaus = leggiDaAccorpareAutonomi(session, idEnte, anno);
            Map<String, GpxDACCua2022> first = new HashMap<>();
            for (GpxDACCuau2022 cuau : cuaus) {
                GpxDACCua2022 cua = cuau.getCua();
                GpxDACCua2022 target = first.get(cua.getCfs001());
                if (target == null || target.getPkid() > cua.getPkid()) {
                    first.put(cua.getCfs001(), cua);
                }
            }
            for (GpxDACCuau2022 cuau : cuaus) {
                GpxDACCua2022 target = first.get(cuau.getCua().getCfs001());
                if (!target.getPkid().equals(cuau.getCua().getPkid())) {
                    executeHQL(session, "update GpxDACCuau2022 u set u.cua = ? where u.pkid = ?", new Object[] { target, cuau.getPkid() });
                }
            }
        }
        for (GpxDACWrapAccorpaCU wrap : leggiDaAccorpareAssimilati(session, idEnte, anno)) {
            errors.add(wrap.getCfs001() + ": " + wrap.getQtaCu() + " CU non accorpate, la somma delle parti B e' del motore delle CU");
        }
        return errors;
    }

    /**
     * Saves the DAC; for a part B of a CU or one of its sections (GpxDACCub*), then the sections and rows that its transient
     * fields hold, each given the saved row that holds it, and theirs in turn.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (saved == null || !dac.getClass().getSimpleName().startsWith("GpxDACCub")) {
            return saved;
        }
        try {
            for (Field field : dac.getClass().getDeclaredFields()) {
                if (!field.isAnnotationPresent(Transient.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(dac);
                Object[] rows = value instanceof Object[] ? (Object[]) value : new Object[] { value };
                for (Object row : rows) {
                    if (row instanceof CdtDACPkBaseClass) {
                        for (Field link : row.getClass().getDeclaredFields()) {
                            if (link.getType().isInstance(saved)) {
                                link.setAccessible(true);
                                link.set(row, saved);
                            }
                        }
                        save(session, (CdtDACPkBaseClass<?>) row);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new SagaException(e);
        }
        return saved;
    }

    /** The CU model of a year: the 770's certification before 2015, then the CU of 2015, 2018, 2021 and 2022. */
    public static String entitaCU(Integer anno) {
        int a = anno == null ? 0 : anno;
        return a < 2015 ? "GpxDACCu770a" : a < 2017 ? "GpxDACCua" : a < 2020 ? "GpxDACCua2018" : a < 2021 ? "GpxDACCua2021" : "GpxDACCua2022";
    }

    /**
     * The CUs of the entity's year that the archive's grid shows (a person's when its pkid is given), by surname, name and
     * tax code as they begin, of the application asked when its check is asked, a page from skip of take rows.
     */
    public List<?> listaRigheCU(AutCFGUserSession session, String typeLoad, Integer anno, Long idEnte, Long pkid, String nome, String cognome,
            String codFisc, Boolean doAppPrefixCheck, String appPrefix, Boolean radCUJPers, Boolean radCUJSerfin, Integer skip, Integer take)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select a from " + entitaCU(anno) + " a join fetch a.persona p join fetch p.anagUnica u where a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno = ?");
        List<Object> params = new ArrayList<>(java.util.Arrays.asList(idEnte, anno));
        if (pkid != null) {
            hql.append(" and a.persona.pkid = ?");
            params.add(pkid);
        }
        String[][] like = {{"u.cognome", cognome}, {"u.nome", nome}, {"u.codiceFiscale", codFisc}};
        for (String[] campo : like) {
            if (campo[1] != null && !campo[1].isEmpty()) {
                hql.append(" and upper(").append(campo[0]).append(") like ?");
                params.add(campo[1].toUpperCase() + "%");
            }
        }
        if (Boolean.TRUE.equals(doAppPrefixCheck)) {
            hql.append(" and a.appPrefix = ?");
            params.add(appPrefix);
        }
        hql.append(" order by u.nominativo, a.pkid");
        return select(new CdtSelectParams<Object>(session, hql.toString(), params.toArray()).setSkipTake(skip, take)).getList();
    }

    private static final String STAMPA = "the print and filing of the CUs is the CU engine's and the report engine's, which this stand-in does not hold";

    /** Prints and files the CUs that the parameters ask: the CU engine's, so it says so. */
    public void archiviaCU(AutCFGUserSession session, GpxDACCUParams params) throws SagaException, RemoteException {
        throw new SagaException(STAMPA);
    }

    /** The number of CUs to print: the CU engine's list of prints, so it says so. */
    public Double getCountLstCUStampa(AutCFGUserSession session, Boolean dupliceCopia, int callType, String filtroApp, Long idEnte, Integer anno, String codStato)
            throws SagaException, RemoteException {
        throw new SagaException(STAMPA);
    }

    /** Prints the CUs on the server: the CU engine's and the report engine's, so it says so. */
    public Long stampaCUServer(AutCFGUserSession session, GpxBLGAttivaCA blgAttivaCA, GpxDACCUParams params, it.saga.library.repository.RepBLGRepository repository,
            String flg, Object filtro, int callType, int anno, String nomeReport, Double countIstanze) throws SagaException, RemoteException {
        throw new SagaException(STAMPA);
    }

    /** Exports the CUs as PDF: the report engine's, so it says so. */
    public Long exportCUPDF(AutCFGUserSession session, GpxDACCUParams params, int callType) throws SagaException, RemoteException {
        throw new SagaException(STAMPA);
    }

    /** The language of the entity's printed CUs, its setting STMPCULANG (Italian when not set). */
    public String leggiLinguaReport(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACInfo[] info = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(GpxBLGAccrediti.class)
                .leggiInfo(session, idEnte, it.saga.pubblici.personale.utils.types.GpxSmtpCULang.ITA.getCodInfo());
        return it.saga.pubblici.personale.utils.types.GpxSmtpCULang.getStmpCULang(info.length == 0 ? null : info[0].getCodUlt()).getValInfo();
    }

    /** Splits the CUs to print into instances: the CU engine's list of prints, so it says so. */
    public Double setIstanzeLstCUStampa(AutCFGUserSession session, Boolean dupliceCopia, Double maxNum, int callType, Boolean cumulativo, String filtroApp,
            Long idEnte, Integer anno, String codStato) throws SagaException, RemoteException {
        throw new SagaException(STAMPA);
    }
}
