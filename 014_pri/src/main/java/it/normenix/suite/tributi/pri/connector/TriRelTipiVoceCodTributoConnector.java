/*
 * Reads the records that link a voice type to a tax code, and supplies the application-prefix
 * choices used to filter them. read loads one record by primary key and converts it with the
 * mapper inherited from CdtCrudConnector. getAll builds a filtered query and copies each mapped
 * DTO into a custom DTO that also carries the linked voice type's F24 tax code.
 * getAppPrefixDataSource turns the application combo items into lite DTOs. read and getAll turn
 * SagaException and RemoteException into WebException, read through MsgExceptionHandler and getAll
 * through buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTORelTipiVoceCodTributo;
import it.normenix.suite.tributi.pri.dto.custom.TriDTORelTipiVoceCodTributoCustom;
import it.normenix.suite.tributi.pri.dto.custom.TriDTORelTipiVoceCodTributoSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriRelTipiVoceCodTributoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriRelTipiVoceCodTributoConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTORelTipiVoceCodTributo, TriDACRelTipiVoceCodTributo, TriRelTipiVoceCodTributoMapper> {

	public TriRelTipiVoceCodTributoConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<TriDTORelTipiVoceCodTributo> dtoClass, Class<TriDACRelTipiVoceCodTributo> dacClass,
			Class<TriRelTipiVoceCodTributoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/* (non-Javadoc)
	 * @see it.normenix.suite.cdt.lib.connector.CdtCrudConnector#read(java.lang.Long)
	 */
	@Override
	public TriDTORelTipiVoceCodTributo read(Long pkid) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			CdtBLGGenericDBOperation blgGenericDBOperation = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
				
			// The fetch join loads tipoVoce in the same query, so the mapper can read the
			// association without another query.
			String query = 	 new StringBuilder()
					.append("select dac from ").append(TriDACRelTipiVoceCodTributo.class.getName()).append(" dac ")
					.append("left outer join fetch dac.tipoVoce ")
					.append("where dac.pkid=?").toString();
	
			// The pkid is bound to the single placeholder and only the first row of the result is
			// mapped.
			TriDACRelTipiVoceCodTributo triDACRelTipiVoceCodTributo = blgGenericDBOperation.readCollection(session, query, new Object[] {pkid}).getFirstDAC();
			
			return getMapper().toDTO(triDACRelTipiVoceCodTributo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * A custom block of code which does perform query and return a list of TriDTORelTipiVoceCodTributoCustom.
	 * 
	 * @param session the session
	 * @param params the search params of the search query
	 * @return list of custom data transfert objects for {@link TriDACRelTipiVoceCodTributo}
	 * @throws WebException exception following some failing condition
	 */
	public List<TriDTORelTipiVoceCodTributoCustom> getAll(AutCFGUserSession session, TriDTORelTipiVoceCodTributoSearchParams params) throws WebException {
		try {
			
			// Unlike read, this method does not take the session from SessionProvider; it uses the
			// session the caller passes in.
			CdtBLGGenericDBOperation blgGenericDBOperation = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			
			TriRelTipiVoceCodTributoMapper mapper = getMapper();
			
			List<TriDTORelTipiVoceCodTributoCustom> result = new ArrayList<TriDTORelTipiVoceCodTributoCustom>();

			List<Object> p = new ArrayList<Object>();

			StringBuilder builder = new StringBuilder();

			builder.append(new StringBuilder()
					.append("select als from ").append(TriDACRelTipiVoceCodTributo.class.getName()).append(" als ")
					.append("left outer join fetch als.tipoVoce ").toString());

			// Each filter adds WHERE when p is still empty and AND otherwise, so the order of p
			// always matches the order of the placeholders. Both sides go through upper, so
			// matching ignores case. The value is bound as given, with no % added, so any
			// wildcards must come from the caller. With only appPrefix set, the query ends "WHERE
			// upper(als.appPrefix) like upper(?) ORDER BY als.pkid".
			if (params.getAppPrefix() != null) {
				if (p.size() > 0) builder.append("AND ");
				else builder.append("WHERE ");
				builder.append("upper(als.appPrefix) like upper(?) ");
				p.add(params.getAppPrefix()); 
			}	
			
			// When both filters are null, no WHERE is added and every record is returned.
			if (params.getCodTributo() != null) {
				if (p.size() > 0) builder.append("AND ");
				else builder.append("WHERE ");
				builder.append("upper(als.codTributo) like upper(?) ");
				p.add(params.getCodTributo()); 
			}
			
			
			// Ordering by pkid gives a stable order across calls.
			builder.append("ORDER BY als.pkid");
			
			List<TriDACRelTipiVoceCodTributo> lstDac = blgGenericDBOperation.readCollection(session, builder.toString(), p.toArray()).getList();
						
			//now add the data from dac to dtos
			
			for (TriDACRelTipiVoceCodTributo dac : lstDac) {
				
				// The custom DTO is filled field by field from the standard mapped DTO, so a field
				// added to the mapping must also be copied here.
				TriDTORelTipiVoceCodTributo normalDTO = mapper.toDTO(dac);
				
				TriDTORelTipiVoceCodTributoCustom dto = new TriDTORelTipiVoceCodTributoCustom();
				dto.setPkid(normalDTO.getPkid());
				dto.setAsString(normalDTO.getAsString());
				dto.setTipoVoce(normalDTO.getTipoVoce());
				dto.setCodTributo(normalDTO.getCodTributo());
				dto.setAppPrefix(normalDTO.getAppPrefix());
				dto.setAnnoIni(normalDTO.getAnnoIni());
				dto.setAnnoFin(normalDTO.getAnnoFin());
				
				// codTributoTV is read from the DAC's fetched tipoVoce and stays unset when the
				// record has no voice type.
				if (dac.getTipoVoce() != null) {
					dto.setCodTributoTV(dac.getTipoVoce().getCodiceTributoF24());
				}
				
				
				
				result.add(dto);				
			}
			
			
			return result;

		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	
	/**
	 * Items whose description is empty are skipped. For each other item, the value goes into
	 * asString and the description into asString2.
	 */
	public List<CdtDTOPkLite> getAppPrefixDataSource(AutCFGUserSession session) throws WebException {
		
		CtlComboBoxStringItem[] items = PagUtils.getItemsComboApplications(session);
		List<CdtDTOPkLite> lstDTO = new ArrayList<CdtDTOPkLite>();
		for (CtlComboBoxStringItem item : items) {
			if (!item.getDescription().isEmpty()) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(item.getValue().toString());
				dto.setAsString2(item.getDescription());
				lstDTO.add(dto);
			}
		}

		return lstDTO;	
		
	}	
	
	
}
