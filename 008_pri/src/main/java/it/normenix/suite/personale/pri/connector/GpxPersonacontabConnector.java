/*
 * Reads, saves and deletes person accounting headers (personacontab) and their entry rows
 * (personacontabvox), and looks up configuration info values, for a web layer that works with
 * DTOs. Each public method other than the constructor gets a remote business bean through
 * CdtBeanBuilder.getBlg. It converts incoming DTOs to data-access objects with MapStruct mappers,
 * calls the bean or runs a query string through it, and maps the results back to DTOs. The only
 * field used directly is the inherited mapper, read in leggiPersonaContab. SagaException and
 * RemoteException are both handed to MsgExceptionHandler.handle, whose result is thrown as
 * WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontab;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontabvox;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonacontabCustom;
import it.normenix.suite.personale.pri.mapper.GpxPersonacontabMapper;
import it.normenix.suite.personale.pri.mapper.GpxPersonacontabvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACPersonacontabvox;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type arguments tie the generic CRUD connector to the contabilizza bean, the personacontab
 * DTO and data-access class, and the personacontab mapper.
 */
public class GpxPersonacontabConnector extends
        CdtCrudConnector<GpxBLGContabilizza, GpxDTOPersonacontab, GpxDACPersonacontab, GpxPersonacontabMapper> {

    /**
     * The four class tokens are passed to the superclass unchanged; this constructor adds no logic
     * of its own.
     */
    public GpxPersonacontabConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOPersonacontab> dtoClass,
                                    Class<GpxDACPersonacontab> dacClass, Class<GpxPersonacontabMapper> mapper)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    
    /**
     * Loads the selected person and uses it as the filter on an otherwise empty personacontab
     * template. The bean's interval read returns an array, which is mapped to DTOs with the
     * inherited mapper.
     */
    public List<GpxDTOPersonacontab> leggiPersonaContab(AutCFGUserSession session, Long idPersonaSelezionata) throws WebException {
        try {
            GpxBLGContabilizza blg = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
            // The local variable has the same spelling as its type, so later uses of that name in
            // this method refer to the variable.
            GpxDACPersonacontab GpxDACPersonacontab = new GpxDACPersonacontab();

            GpxDACPersona persona = new GpxDACPersona();
            // The selection is set on the template before read, so the read of the person is made
            // with that selection in place.
            persona.selAnagUnica();
            persona = (GpxDACPersona) blg.read(session, persona, idPersonaSelezionata);
            GpxDACPersonacontab.setPersona(persona);

            // Arrays.asList wraps the returned array as a fixed-size list, so the list handed to
            // the mapper cannot grow or shrink.
            List<GpxDACPersonacontab> listaPersonaContab = Arrays.asList(blg.leggiIntervalPersonaContab(session, GpxDACPersonacontab, null, null));
            return mapper.toDTO(listaPersonaContab);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
     * Returns at most two rows, in a fixed order: the first row with flgVox = 1, then the first
     * row with flgVox = 0, flgSingone = 0 and no contrib. If the flgVox = 1 query finds nothing,
     * the list holds only the second query's row at index 0, so a caller cannot tell which row it
     * has from its position.
     */
    public List<GpxDTOPersonacontabvox> leggiPersonacontabvox(AutCFGUserSession session, GpxDTOPersonacontab gpxDTOPersonacontab) throws WebException {
        List<GpxDACPersonacontabvox> gpxDACPersonacontabvox = new ArrayList();
        List paramSql = new ArrayList();
        // The header pkid is the only positional parameter, and the same array is bound to the ?
        // in both queries.
        paramSql.add(gpxDTOPersonacontab.getPkid());
        try {
            // Inner join fetches on personacontab and its voce drop rows lacking them, while the
            // left joins keep rows without capitolo, accimp, anagUnica or the voice types. There
            // is no ORDER BY, so which row comes "first" depends on the order the database
            // returns.
            String sql = "select pcv from GpxDACPersonacontabvox pcv join fetch pcv.personacontab left join fetch pcv.capitolo "
                    + "left join fetch pcv.accimp left join fetch pcv.accimp.capsistext  join fetch pcv.personacontab.voce left "
                    + "join fetch pcv.anagUnica left join fetch pcv.tipovoci left join fetch pcv.tipovocisiopealt where pcv.flgVox = 1 and pcv.personacontab.pkid = ?";
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACPersonacontabvox> listPersonacontabvox = blgTabBase.readCollection(session, sql, paramSql.toArray()).getList();
            if (listPersonacontabvox.size() > 0) {
                gpxDACPersonacontabvox.add(listPersonacontabvox.get(0));
            }
            
            // Same joins as the query above, with a different filter; only its first row is kept.
            String sqlOne = "select pcv from GpxDACPersonacontabvox pcv join fetch pcv.personacontab  join fetch pcv.personacontab.voce  left join fetch pcv.capitolo "
                    + "left join fetch pcv.accimp left join fetch pcv.accimp.capsistext left join fetch pcv.anagUnica left join fetch pcv.tipovoci left join fetch pcv.tipovocisiopealt where pcv.personacontab.pkid = ? and pcv.flgVox = 0 and pcv.flgSingone = 0 and pcv.contrib is null";
            List<GpxDACPersonacontabvox> listPersonacontabvoxOne = blgTabBase.readCollection(session, sqlOne, paramSql.toArray()).getList();
            if (listPersonacontabvoxOne.size() > 0) {
                gpxDACPersonacontabvox.add(listPersonacontabvoxOne.get(0));
            }

            // This local mapper hides the inherited mapper field, so rows are mapped with the
            // personacontabvox mapper.
            GpxPersonacontabvoxMapper mapper = Mappers.getMapper(GpxPersonacontabvoxMapper.class);
            return mapper.toDTO(gpxDACPersonacontabvox);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Unlike leggiPersonacontabvox, returns every matching row: those with flgSingone = 1 and a
     * contrib, sorted by contrib code, then by pkid. The inner joins on contrib and
     * contrib.istituto also exclude rows whose contrib has no istituto.
     */
    public List<GpxDTOPersonacontabvox> leggiPersonacontabvoxOneriDetails(AutCFGUserSession session, GpxDTOPersonacontab gpxDTOPersonacontab) throws WebException {
        List<GpxDACPersonacontabvox> gpxDACPersonacontabvox = new ArrayList();
        List paramSql = new ArrayList();
        paramSql.add(gpxDTOPersonacontab.getPkid());
        try {
            String sql = "select der from GpxDACPersonacontabvox der join fetch der.personacontab  join fetch der.personacontab.voce join fetch "
                    + "der.contrib join fetch der.contrib.istituto left join fetch der.capitolo left join fetch "
                    + "der.accimp left join fetch der.accimp.capsistext left join fetch der.tipovoci left join fetch der.tipovocisiopealt "
                    + "left join fetch der.anagUnica where der.personacontab.pkid = ? and der.flgSingone = 1 and der.contrib is not null "
                    + "Order by der.contrib.codContrib, der.pkid ASC";
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // The query result replaces the list created above, which is not used again.
            gpxDACPersonacontabvox = blgTabBase.readCollection(session, sql, paramSql.toArray()).getList();
            GpxPersonacontabvoxMapper mapper = Mappers.getMapper(GpxPersonacontabvoxMapper.class);
            return mapper.toDTO(gpxDACPersonacontabvox);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
     * Returns null when no info row matches the type code and entity, otherwise TRUE or FALSE. The
     * boxed Boolean lets callers tell "not configured" apart from false.
     */
    public Boolean leggiInfo(AutCFGUserSession session, String codTpInfo, Long idEnteaz) throws WebException {
        Boolean ret = null;
        List paramSql = new ArrayList();
        paramSql.add(codTpInfo);
        paramSql.add(idEnteaz);
        try {
            String sql = "select info from GpxDACInfo info where info.codTpinfo = ? and info.enteaz.pkid = ? order by info.codTpinfo";
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List tmp = blgTabBase.readCollection(session, sql, paramSql.toArray()).getList();
            // Only the first matching row is read.
            if (tmp.size() > 0) {
                GpxDACInfo dacInfoTpColCont = (GpxDACInfo) tmp.get(0);
                // For REGCONTABPRES the answer comes from codUlt: a row with codUlt "S" gives
                // TRUE. For any other type code, codValinfo "1" gives TRUE and any other value
                // gives FALSE.
                if (codTpInfo.equals("REGCONTABPRES")) {
                    ret = dacInfoTpColCont.getCodUlt().equals("S");
                } else {
                    ret = dacInfoTpColCont.getCodValinfo().equals("1");
                }
            }

            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
     * Reads the accimp row by pkid with its capsistext selected, and returns that capsistext as a
     * lite DTO.
     */
    public CdtDTOPkLite leggiCapitolo(AutCFGUserSession session, long pkidAccimp) throws WebException {

        try {
            GpxBLGContabilizza gpxBLGContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
            GpxDACAccimpse gpxDACAccimpse = new GpxDACAccimpse();
            gpxDACAccimpse.selCapsistext();
            gpxDACAccimpse = (GpxDACAccimpse) gpxBLGContabilizza.read(session, gpxDACAccimpse, pkidAccimp);

            GpxDACCapsistext capitolo = gpxDACAccimpse.getCapsistext();
            return CdtMapper.toCdtDTOPkLite(capitolo);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Maps the header, the two single rows and the list from the custom DTO, then saves the header
     * before touching the rows. The bean's salvaRegolePersonaContabVox does the row persistence,
     * and its boolean is returned as is.
     */
    public boolean savePersonacontabCustom(AutCFGUserSession session, GpxDTOPersonacontabCustom gpxDTOPersonacontabCustom) throws WebException {
        try {
            GpxBLGContabilizza gpxBLGContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

            GpxDACPersonacontab gpxDACPersonacontab = Mappers.getMapper(GpxPersonacontabMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontab());
            
            GpxDACPersonacontabvox gpxDACPersonacontabvox = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontabvox());
            GpxDACPersonacontabvox gpxDACPersonacontabvoxOne = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontabvoxOne());
            List<GpxDACPersonacontabvox> listPersonacontabvoxOne = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getListPersonacontabvoxOne());
            
            // The instance returned by save, not the mapped one, is what rows without a header get
            // attached to below.
            gpxDACPersonacontab = (GpxDACPersonacontab) gpxBLGContabilizza.save(session, gpxDACPersonacontab, true);
            boolean flgAllOne = gpxDTOPersonacontabCustom.isFlgAllOne();
            
            // A row with a pkid and flgVox false is reloaded from storage, so its other DTO values
            // are replaced by the stored ones, then marked with CRUD 2 and flgVox false. Example:
            // a DTO row with pkid 10 and flgVox false becomes stored row 10 with CRUD 2. A row
            // without a pkid and without a header gets the saved header.
            if (gpxDACPersonacontabvox != null && gpxDACPersonacontabvox.getPkid() != null && !gpxDACPersonacontabvox.getFlgVox()) {
                gpxDACPersonacontabvox = (GpxDACPersonacontabvox) gpxBLGContabilizza.read(session, new GpxDACPersonacontabvox(), gpxDACPersonacontabvox.getPkid());
                gpxDACPersonacontabvox.setCRUD(2);
                gpxDACPersonacontabvox.setFlgVox(false);
            } else if (gpxDACPersonacontabvox != null && gpxDACPersonacontabvox.getPersonacontab() == null) {
                gpxDACPersonacontabvox.setPersonacontab(gpxDACPersonacontab);
            }
            
            // Same rule as above, applied to the second single row.
            if (gpxDACPersonacontabvoxOne != null && gpxDACPersonacontabvoxOne.getPkid() != null && !gpxDACPersonacontabvoxOne.getFlgVox()) {
                gpxDACPersonacontabvoxOne = (GpxDACPersonacontabvox) gpxBLGContabilizza.read(session, new GpxDACPersonacontabvox(), gpxDACPersonacontabvoxOne.getPkid());
                gpxDACPersonacontabvoxOne.setCRUD(2);
                gpxDACPersonacontabvoxOne.setFlgVox(false);
            } else if (gpxDACPersonacontabvoxOne != null && gpxDACPersonacontabvoxOne.getPersonacontab() == null) {
                gpxDACPersonacontabvoxOne.setPersonacontab(gpxDACPersonacontab);
            }
            
            // The list of rows is passed as mapped from the DTO, without reload or header
            // attachment.
            return gpxBLGContabilizza.salvaRegolePersonaContabVox(session, gpxDACPersonacontabvox, gpxDACPersonacontabvoxOne, listPersonacontabvoxOne, flgAllOne,true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Deletes the rows through deleteRegolePersonacontabvox first, then the header, in that order.
     * It returns true whenever neither call throws.
     */
    public boolean deletePersonacontabCustom(AutCFGUserSession session, GpxDTOPersonacontabCustom gpxDTOPersonacontabCustom) throws WebException {
        try {
            GpxBLGContabilizza gpxBLGContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

            GpxDACPersonacontab gpxDACPersonacontab = Mappers.getMapper(GpxPersonacontabMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontab());
            GpxDACPersonacontabvox gpxDACPersonacontabvox = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontabvox());
            GpxDACPersonacontabvox gpxDACPersonacontabvoxOne = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getPersonacontabvoxOne());
            List<GpxDACPersonacontabvox> listPersonacontabvoxOne = Mappers.getMapper(GpxPersonacontabvoxMapper.class).toDAC(gpxDTOPersonacontabCustom.getListPersonacontabvoxOne());

            gpxBLGContabilizza.deleteRegolePersonacontabvox(session, gpxDACPersonacontabvox, gpxDACPersonacontabvoxOne, listPersonacontabvoxOne);
            gpxBLGContabilizza.delete(session, gpxDACPersonacontab);
            boolean ret = true;
            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
