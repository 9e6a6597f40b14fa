/*
 * Exposes mission types and the per-type fasce (rows with quantity and amount ranges and limits)
 * to the web layer. Each public method gets the GpxBLGMissioniTrasferte business bean from
 * CdtBeanBuilder, calls it with the user session, and maps the returned DAC entities to DTOs,
 * through the mapper inherited from CdtCrudConnector or a MapStruct mapper. Every SagaException or
 * RemoteException that is caught is turned into a WebException by MsgExceptionHandler. Saving
 * rebuilds the type and its fasce from an extended DTO and then makes a single save call; deleting
 * first loads the fasce of three fascia codes so they are removed together with the type.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.normenix.suite.personale.pri.dto.GpxDTOMttipo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMttipoExtended;
import it.normenix.suite.personale.pri.mapper.GpxMtfascextipoMapper;
import it.normenix.suite.personale.pri.mapper.GpxMttipoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on the missions business bean, the type DTO, its DAC entity and its
 * MapStruct mapper; the custom queries and the save and delete logic below go through the business
 * bean directly.
 */
public class GpxMttipoConnector extends CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMttipo, GpxDACMttipo, GpxMttipoMapper> {

	public GpxMttipoConnector(final Class<GpxBLGMissioniTrasferte> ejbClass, final Class<GpxDTOMttipo> dtoClass, final Class<GpxDACMttipo> dacClass, final Class<GpxMttipoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Reads the fasce of one type, filtered by fascia code, and maps them with a separate
     * MapStruct mapper, because the inherited mapper only handles the type entity.
     */
    public List<GpxDTOMtfascextipo> getListMtfascepertipo(final AutCFGUserSession session, final Long gpxDTOMttipoPkid, final String codiceTipo) throws WebException {
    	GpxMtfascextipoMapper mapperMtfascextipo = Mappers.getMapper(GpxMtfascextipoMapper.class);
    	try {
        	final GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
        	List<GpxDACMtfascextipo> out = blgMissioniTrasferte.readDettagliFascePerTipo(session, gpxDTOMttipoPkid, codiceTipo);
        	return mapperMtfascextipo.toDTO(out);
    	} catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    public List<GpxDTOMttipo> getAll(final AutCFGUserSession session) throws WebException {
        try {
            final GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            // The left join fetch loads each type's ente in the same query, and types with no ente
            // are still returned; the empty array is needed because the query has no placeholders.
            List<GpxDACMttipo> list = blgMissioniTrasferte.readCollection(session, "select dac from GpxDACMttipo dac left join fetch dac.ente", new Object[0]).getList();
            return getMapper().toDTO(list);
        } catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    public List<GpxDTOMttipo> getTipiByEnte(final AutCFGUserSession session, final Long enteazPkid) throws WebException {
        try {
            final GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            // Returns the types that have no ente, which are shared by all entes, together with
            // those of the given ente; the single positional placeholder is bound to enteazPkid.
            List<GpxDACMttipo> list = blgMissioniTrasferte.readCollection(session, "FROM GpxDACMttipo t WHERE t.ente IS NULL OR t.ente.pkid = ? ", new Object[] {enteazPkid}).getList();
            return getMapper().toDTO(list);
        } catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    public GpxDTOMttipo getTipoDefaultByEnte(final AutCFGUserSession session, final Long enteazPkid) throws WebException {
    	try {
    		// The lookup can return null, as the print below checks, and the null value is passed
    		// to the mapper as is.
    		GpxDACMttipo tipo = GpxMTUtils.getTipoDefault(session, enteazPkid);
//TODO: togliere stampa	
    		System.out.println("============>getTipoDefaultByEnte("+enteazPkid+") --> "+(tipo != null ? tipo.getCodTipo() : "NULL!!!"));
    		return getMapper().toDTO(tipo);
    	} catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
		}
	}

    /**
     * Saves either a new type or an existing one: without a pkid a fresh entity is built,
     * otherwise the stored entity is read and its fields are overwritten from the DTO.
     */
    public GpxDTOMttipo salva(final AutCFGUserSession session, final GpxDTOMttipoExtended dtoMttipoExtended) throws WebException {
    	GpxDTOMttipo esito = null;
    	try {
    		final GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
    		GpxDACMttipo dacMttipo = new GpxDACMttipo();
        	if(dtoMttipoExtended.getPkid() != null){
        		dacMttipo = blgMissioniTrasferte.read(session, dacMttipo, dtoMttipoExtended.getPkid());
        	} 
        	GpxDACEnteaz dacEnte = new GpxDACEnteaz();
        	// An ente pkid of 0 counts the same as no ente, so the type is stored with a null ente
        	// and is then returned for every ente by getTipiByEnte.
        	if (dtoMttipoExtended.getEnte() != null && dtoMttipoExtended.getEnte().getPkid() != 0){
        		dacEnte = (GpxDACEnteaz)blgMissioniTrasferte.read(session, dacEnte, dtoMttipoExtended.getEnte().getPkid());
        	} else {
        		dacEnte = null;
        	}
        	dacMttipo.setEnte(dacEnte);
        	dacMttipo.setCodTipo(dtoMttipoExtended.getCodTipo());
        	dacMttipo.setDesTipo(dtoMttipoExtended.getDesTipo());
        	dacMttipo.setDesTipo2(dtoMttipoExtended.getDesTipo2());
        	dacMttipo.setDesTipo3(dtoMttipoExtended.getDesTipo3());
        	// The fasce collection is rebuilt from the DTO list alone, so a null or empty DTO list
        	// leaves the type with an empty collection.
        	List<GpxDACMtfascextipo> listaFascePerTipo = new ArrayList<GpxDACMtfascextipo>();
        	if(dtoMttipoExtended.getListaFascePerTipo() != null && dtoMttipoExtended.getListaFascePerTipo().size() > 0) {
        		for(GpxDTOMtfascextipo dto : dtoMttipoExtended.getListaFascePerTipo()) {
                	GpxDACMtfascextipo dac = new GpxDACMtfascextipo();
            		// Fasce with a pkid are read from storage before being overwritten, so the
            		// stored row is updated; those without a pkid become new entities.
            		if (dto.getPkid() != null){
                		dac = blgMissioniTrasferte.read(session, dac, dto.getPkid());
                	}
                	
                	// The code is stored in upper case, so it matches the codes such as "O1G",
                	// "OGG" and "GIO" that the delete step reads by.
                	dac.setCodTipofascia(dto.getCodTipofascia().toUpperCase());
                	dac.setDesFascia(dto.getDesFascia());
                	dac.setDesFascia2(dto.getDesFascia2());
                	dac.setDesFascia3(dto.getDesFascia3());
                	dac.setQtaDa(dto.getQtaDa());
                	dac.setQtaA(dto.getQtaA());
                	dac.setQtaPastimax(dto.getQtaPastimax());
                	dac.setImpPastimax(dto.getImpPastimax());
                	dac.setQtaPernottimax(dto.getQtaPernottimax());
                	dac.setImpPernottimax(dto.getImpPernottimax());
                	// The per-row CRUD state comes from the DTO, so the save call gets each
                	// fascia's state as the client set it.
                	dac.setCRUD(dto.getCRUD());
                	// Links each fascia back to the type being saved, which also covers a new type
                	// that has no pkid yet.
                	dac.setMttipo(dacMttipo);
                	
                	dac.setFlgNumPastiBloccante(dto.isFlgNumPastiBloccante());
                	dac.setFlgNumNottiBloccante(dto.isFlgNumNottiBloccante());
                	dac.setFlgImpPastiBloccante(dto.isFlgImpPastiBloccante());
                	dac.setFlgImpNottiBloccante(dto.isFlgImpNottiBloccante());

                	listaFascePerTipo.add(dac);
        		}
        	}
        	dacMttipo.setListaFascePerTipo(listaFascePerTipo);
        	
        	// A single save persists the type together with its rebuilt fasce collection; a null
        	// result gives a null return value instead of a DTO.
        	dacMttipo = blgMissioniTrasferte.save(session, dacMttipo);
        	if(dacMttipo != null){
        		esito = getMapper().toDTO(dacMttipo);
        	}
        	return esito;
    	} catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

	/**
	 * Deletes a type together with its fasce and wraps the outcome in a CdtDTOOptional: true when
	 * the delete call returns an entity, false when it returns null.
	 */
	public CdtDTOOptional<Boolean> elimina(final AutCFGUserSession session, final Long mttipoPkid) throws WebException {
		boolean esito = false;
		try {
			final GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			GpxDACMttipo dacMttipo = new GpxDACMttipo();
			dacMttipo = blgMissioniTrasferte.read(session, dacMttipo, mttipoPkid);
			// carica le fasce di ogni tipo fascia, da eliminare insieme al tipo
			List<GpxDACMtfascextipo> listGridO1g = readListMtfascepertipo(session, blgMissioniTrasferte, mttipoPkid, "O1G");
			List<GpxDACMtfascextipo> listGridOgg = readListMtfascepertipo(session, blgMissioniTrasferte, mttipoPkid, "OGG");
			List<GpxDACMtfascextipo> listGridGio = readListMtfascepertipo(session, blgMissioniTrasferte, mttipoPkid, "GIO");
			// The O1G list is set as the collection and then extended in place, so the entity ends
			// up holding the fasce in the order O1G, OGG, GIO.
			dacMttipo.setListaFascePerTipo(listGridO1g);
			dacMttipo.getListaFascePerTipo().addAll(listGridOgg);
			dacMttipo.getListaFascePerTipo().addAll(listGridGio);
			dacMttipo = blgMissioniTrasferte.delete(session, dacMttipo);
			esito = (dacMttipo != null);
			return CdtDTOOptional.of(esito);
		}catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);		}
				
	}
	/**
	 * Returns the raw DAC entities without mapping, because elimina attaches them to the entity
	 * being deleted; exceptions are converted the same way as in the public methods.
	 */
	private List<GpxDACMtfascextipo> readListMtfascepertipo(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, final Long pkidMttipo, final String codTipofascia) throws WebException {
    	try {
        	return blgMissioniTrasferte.readDettagliFascePerTipo(session, pkidMttipo, codTipofascia);
    	} catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
