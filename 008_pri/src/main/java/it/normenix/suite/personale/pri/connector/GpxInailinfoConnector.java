/*
 * Serves INAIL information records through the generic CRUD connector and adds lookups for them.
 * The sector and category combos read domain values of system INAIL, group DENINF, from cell 05
 * and cell 06. The category list is narrowed to codes that begin with the chosen sector's code.
 * getByIdEnteAz loads the record of one ente with its correspondence joined and fills the comune
 * as a pkid and label pair. Each combo item uses the domain record's toString as label and its
 * pkid as value, and remote and Saga exceptions go through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInailinfo;
import it.normenix.suite.personale.pri.mapper.GpxInailinfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxInailinfoConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOInailinfo, GpxDACInailinfo, GpxInailinfoMapper> {


    /**
     * Passes the business bean, DTO, entity and mapper classes unchanged to CdtCrudConnector.
     */
    public GpxInailinfoConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOInailinfo> dtoClass, Class<GpxDACInailinfo> dacClass, Class<GpxInailinfoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }


    /**
     * Overrides the CdtCrudConnector hook for an entity record. It only calls selCorrispondenza
     * and sel4ToString on that record and returns nothing.
     */
    @Override
    protected void fillRequestedDetails(GpxDACInailinfo gpxDACInailinfo) {

        gpxDACInailinfo.selCorrispondenza();
        gpxDACInailinfo.sel4ToString();
    }

    public ArrayList<CdtDTOPkLite> getSettoriComboValues(AutCFGUserSession session) throws WebException {
        try {
            List queryValues;
            String auxQuery;

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // This query has no order by, so sectors come back in whatever order the store returns
            // them. Categories, by contrast, are sorted by desLookup.
            auxQuery = "select dac from GpxDACXtdominio dac " +
                    "where dac.xtcella.xtgruppo.codSistema = ? " +
                    "and dac.xtcella.xtgruppo.codGruppo= ? " +
                    "and dac.xtcella.codCella = ?";
            queryValues = blgTabBase.readCollection(session, auxQuery, "INAIL", "DENINF", "05").getList();

            ArrayList<CdtDTOPkLite> settoriComboValuesList = new ArrayList<>();

            for (int i = 0; i < queryValues.size(); i++) {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setAsString(((GpxDACXtdominio) queryValues.get(i)).toString());
                dto.setPkid(((GpxDACXtdominio) queryValues.get(i)).getPkid());
                settoriComboValuesList.add(dto);
            }

            return settoriComboValuesList;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    public ArrayList<CdtDTOPkLite> getCategorieComboValues(AutCFGUserSession session, Long settorepkid) throws WebException {
        try {
            List queryValues;
            String auxQuery;

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            auxQuery = "select dac from GpxDACXtdominio dac " +
                    "where dac.xtcella.xtgruppo.codSistema = ? " +
                    "and dac.xtcella.xtgruppo.codGruppo= ? " +
                    "and dac.xtcella.codCella = ? " +
                    "and dac.codValore like ? order by dac.desLookup";

            // The sector record is read first only to get its codValore; its pkid is not used in
            // the category query itself.
            GpxDACXtdominio dac = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), settorepkid);
            // This is a prefix match. A sector with codValore 2 gives the pattern "2%", which
            // keeps cell 06 values such as 2, 21 or 205 and drops 12.
            queryValues = blgTabBase.readCollection(session, auxQuery, "INAIL", "DENINF", "06", dac.getCodValore() + "%").getList();

            ArrayList<CdtDTOPkLite> categorieComboValuesList = new ArrayList<>();

            for (int i = 0; i < queryValues.size(); i++) {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setAsString(((GpxDACXtdominio) queryValues.get(i)).toString());
                dto.setPkid(((GpxDACXtdominio) queryValues.get(i)).getPkid());
                categorieComboValuesList.add(dto);
            }

            return categorieComboValuesList;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public GpxDTOInailinfo getByIdEnteAz(AutCFGUserSession session, Long enteAzPkid) throws WebException {
        try {
            String auxQuery;

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // Left fetch joins keep a record that has no correspondence, area or comune. They also
            // load those associations in the same query, so the comune can be read below.
            auxQuery = "select dac from GpxDACInailinfo dac left join fetch dac.corrispondenza left join fetch dac.corrispondenza.area left join fetch dac.corrispondenza.comune " +
                    "where dac.enteaz.pkid = ?";
            // If an ente has several matching records, only the first one is used.
            GpxDACInailinfo dac = (GpxDACInailinfo) blgTabBase.readCollection(session, auxQuery, enteAzPkid).getFirstDAC();
            // The mapper runs before the null checks. The comune is then set on the DTO by hand
            // from the entity.
            GpxDTOInailinfo dto = ((GpxInailinfoMapper) getMapper()).toDTO(dac);

            // Each link from dac to correspondence to comune is checked. A record without a comune
            // returns the mapped DTO with no comune set here.
            if (dac != null) {
                if (dac.getCorrispondenza() != null) {
                    if (dac.getCorrispondenza().getComune() != null) {
                        CdtDTOPkLite comune = new CdtDTOPkLite();
                        comune.setAsString(dac.getCorrispondenza().getComune().toString());
                        comune.setPkid(dac.getCorrispondenza().getComune().getPkid());
                        dto.setComune(comune);
                    }
                }
            }
            return dto;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


}
