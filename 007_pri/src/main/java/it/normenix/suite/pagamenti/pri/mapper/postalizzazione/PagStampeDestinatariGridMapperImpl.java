/*
 * The single-object toDTO and toDAC do all the copying, and the array and list variants delegate
 * to them element by element. Four references, spedizione, anagrafica, destinatario and
 * recapitoDest, leave as lite key holders. On the way back cdtMapper.resolve rebuilds them as
 * TriDACSpedizioni, An1DACAnagrafeUnica (used twice) and An1DACRecapiti. No insert or update dates
 * or user ids are copied, and every property keeps the same name on both sides. The two helper
 * mappers are the only state, held per instance.
 */
package it.normenix.suite.pagamenti.pri.mapper.postalizzazione;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACStampeDestinatari and PagDTOStampeDestinatariGrid in both directions (a print of
 * a mailing for one recipient as a row of its grid), property by property where both sides hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagStampeDestinatariGridMapperImpl extends PagStampeDestinatariGridMapper {

	/**
	 * Mappers.getMapper supplies this once per mapper instance, and every conversion and batch
	 * method shares it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOStampeDestinatariGrid toDTO(PagDACStampeDestinatari dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOStampeDestinatariGrid target = new PagDTOStampeDestinatariGrid();
		// A non-null result from resolveProxy ends the method early with the fresh target, so none
		// of the property copies below apply.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setSpedizione( cdtMapper.toCdtDTOPkLite( dac.getSpedizione() ) );
		// anagrafica and destinatario are two separate references. Both come back in toDAC as
		// An1DACAnagrafeUnica objects.
		target.setAnagrafica( cdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
		target.setDestinatario( cdtMapper.toCdtDTOPkLite( dac.getDestinatario() ) );
		target.setRecapitoDest( cdtMapper.toCdtDTOPkLite( dac.getRecapitoDest() ) );
		target.setTipoScarto( dac.getTipoScarto() );
		target.setTipoPubblicazione( dac.getTipoPubblicazione() );
		target.setIdOggettoStampa( dac.getIdOggettoStampa() );
		target.setIdErrorMsgContainer( dac.getIdErrorMsgContainer() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// The final step, given the completed target and its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOStampeDestinatariGrid[] toDTO(PagDACStampeDestinatari[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOStampeDestinatariGrid[] tmp = new PagDTOStampeDestinatariGrid[ dacs.length ];
		// Runs once per batch while tmp is still all nulls, before any element is converted. The
		// single-object toDTO never calls it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACStampeDestinatari item : dacs ) {
			// A null element leaves a null at its index. For example, [a, null, b] becomes [A,
			// null, B].
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOStampeDestinatariGrid> toDTO(List<PagDACStampeDestinatari> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The capacity is only a size hint. Items are appended one per input element, nulls
		// included, so an empty input gives an empty list.
		List<PagDTOStampeDestinatariGrid> list = new ArrayList<PagDTOStampeDestinatariGrid>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACStampeDestinatari item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOStampeDestinatariGrid> toDTOList(PagDACStampeDestinatari[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOStampeDestinatariGrid> list = new ArrayList<PagDTOStampeDestinatariGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACStampeDestinatari item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOStampeDestinatariGrid[] toDTOArray(List<PagDACStampeDestinatari> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOStampeDestinatariGrid[] tmp = new PagDTOStampeDestinatariGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACStampeDestinatari item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACStampeDestinatari toDAC(PagDTOStampeDestinatariGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACStampeDestinatari target = new PagDACStampeDestinatari();
		target.setSpedizione( cdtMapper.resolve( dto.getSpedizione(), TriDACSpedizioni.class ) );
		target.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		// This resolves to the same class as anagrafica one line above, but the two remain
		// separate references.
		target.setDestinatario( cdtMapper.resolve( dto.getDestinatario(), An1DACAnagrafeUnica.class ) );
		target.setRecapitoDest( cdtMapper.resolve( dto.getRecapitoDest(), An1DACRecapiti.class ) );
		target.setTipoScarto( dto.getTipoScarto() );
		target.setTipoPubblicazione( dto.getTipoPubblicazione() );
		target.setIdOggettoStampa( dto.getIdOggettoStampa() );
		target.setIdErrorMsgContainer( dto.getIdErrorMsgContainer() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after every setter, with the source DTO and the filled DAC. copyFieldsFromDtoToDac
		// does not make this call.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACStampeDestinatari[] toDAC(PagDTOStampeDestinatariGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// This direction loads no user-log cache. Each element simply goes through toDAC.
		PagDACStampeDestinatari[] tmp = new PagDACStampeDestinatari[ dtos.length ];
		int i = 0;
		for ( PagDTOStampeDestinatariGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACStampeDestinatari> toDAC(List<PagDTOStampeDestinatariGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACStampeDestinatari> list = new ArrayList<PagDACStampeDestinatari>( dtoList.size() );
		for ( PagDTOStampeDestinatariGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACStampeDestinatari> toDACList(PagDTOStampeDestinatariGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACStampeDestinatari> list = new ArrayList<PagDACStampeDestinatari>( dtos.length );
		for ( PagDTOStampeDestinatariGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACStampeDestinatari[] toDACArray(List<PagDTOStampeDestinatariGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACStampeDestinatari[] tmp = new PagDACStampeDestinatari[ dtoList.size() ];
		int i = 0;
		for ( PagDTOStampeDestinatariGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACStampeDestinatari copyFieldsFromDtoToDac(PagDTOStampeDestinatariGrid dto, PagDACStampeDestinatari dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setSpedizione( cdtMapper.resolve( dto.getSpedizione(), TriDACSpedizioni.class ) );
		dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		dac.setDestinatario( cdtMapper.resolve( dto.getDestinatario(), An1DACAnagrafeUnica.class ) );
		dac.setRecapitoDest( cdtMapper.resolve( dto.getRecapitoDest(), An1DACRecapiti.class ) );
		dac.setTipoScarto( dto.getTipoScarto() );
		dac.setTipoPubblicazione( dto.getTipoPubblicazione() );
		dac.setIdOggettoStampa( dto.getIdOggettoStampa() );
		dac.setIdErrorMsgContainer( dto.getIdErrorMsgContainer() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		// Every property is set unconditionally, so a null value in the DTO replaces the DAC's
		// value.
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
