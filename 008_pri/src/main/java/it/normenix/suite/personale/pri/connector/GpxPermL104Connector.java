/*
 * Connector for GpxDACPersl104 permit records and their GpxDACPersl104dett periods, built on the
 * generic CRUD base with GpxBLGPermessi104 as bean type. leggiPersl104 starts from a tree node
 * given in the params DTO and resolves the record it points to. It follows that record to the
 * person of its employment relation, then returns all permits of that person as DTOs.
 * caricaPeriodiPerm reads one page of detail periods for a permit and maps them with a second
 * mapper held by the connector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104dett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxPermL104Mapper;
import it.normenix.suite.personale.pri.mapper.GpxPermL104dettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGPermessi104;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxPermL104Connector extends CdtCrudConnector<GpxBLGPermessi104, GpxDTOPersl104, GpxDACPersl104, GpxPermL104Mapper>{
	
	/**
	 * Detail rows use their own MapStruct mapper, created once per connector, because the
	 * inherited getMapper handles only GpxDACPersl104.
	 */
	private final GpxPermL104dettMapper permL104dettMapper = Mappers.getMapper(GpxPermL104dettMapper.class);
	private static Log log = Log.getLog(GpxPermL104Connector.class);
	
	public GpxPermL104Connector(final Class<GpxBLGPermessi104> ejbClass, final Class<GpxDTOPersl104> dtoClass, final Class<GpxDACPersl104> dacClass, final Class<GpxPermL104Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null when the node has no associated id, when the resolved record is not a
	 * GpxDACPersl104, or when the person has no permits.
	 */
	public GpxDTOPersl104[] leggiPersl104(final AutCFGUserSession session, final GpxDTOFascliteParams dto) throws WebException{
		GpxDTOPersl104[] rows = null;
		try {
			GpxBLGPermessi104 blg = (GpxBLGPermessi104) CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			GpxDTOFascinfotree infotree = dto.getFascinfotree();
			if(infotree!=null && infotree.getIdDacAssociato()!=null) {
				GpxDACPersl104[] dacResult = null;
				// The tree node carries the id and class of the record it stands for; GpxUtilPers
				// resolves that reference to a record.
				CdtDACLogBaseClass dac = GpxUtilPers.getDacAssociato(session, infotree.getIdDacAssociato(), infotree.getClassDacAssociato());
				if(dac!=null && dac instanceof GpxDACPersl104) {
					GpxDACPersl104 auxDac = (GpxDACPersl104) dac;
					// When raplav is reported as a proxy, it is re-read with selPersona requested,
					// so the persona can be followed on the next step.
					if(CdtUtils.isProxyAndNotNull(auxDac.getRaplav())) {
						GpxDACRaplav raplav = new GpxDACRaplav();
						raplav.selPersona();
						raplav = blg.read(session, raplav, auxDac.getRaplav().getPkid());
						auxDac.setRaplav(raplav);
					}
					// Reads every permit of the person, not only the record picked in the tree.
					dacResult = blg.leggiTuttiPermessi(session, auxDac.getRaplav().getPersona());
				}
				if(dacResult!=null && dacResult.length > 0) {
					GpxPermL104Mapper mapper = Mappers.getMapper(GpxPermL104Mapper.class);
					rows = mapper.toDTO(dacResult);
				}
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return rows;
	}

	public List<GpxDTOPersl104dett> caricaPeriodiPerm(final AutCFGUserSession session, final Long idPersl104, final Integer skip, final Integer take) throws WebException {
		try {
			GpxBLGPermessi104 blg = (GpxBLGPermessi104) CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			// skip and take are passed unchanged to the bean, which returns one page of detail
			// rows for the given permit pkid.
			List<GpxDACPersl104dett> lstDac = blg.leggiPagePermessiDett(session, idPersl104, skip, take);
			return permL104dettMapper.toDTO(lstDac);
		} catch (SagaException e) {
			// Saga and remote failures are converted by MsgExceptionHandler and the converted
			// exception is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
