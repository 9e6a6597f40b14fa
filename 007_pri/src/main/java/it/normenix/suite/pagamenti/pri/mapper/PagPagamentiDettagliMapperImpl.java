/*
 * Copies payment-detail records between PagDACPagamentiDettagli and the transfer object
 * PagDTOPagamentiDettagli, with the same property set and steps as the Full variant. The
 * single-object toDTO either returns early after the proxy check or copies scalars directly, with
 * linked records and messages passed through the helper mappers. DTO-producing collection methods
 * call loadUserLogCache on the empty result and the full source before converting element by
 * element. The single-object toDAC rebuilds linked records with cdtMapper.resolve and finishes
 * with resolveFakeProxy; the DAC-producing collection methods just loop over it.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACPagamentiDettagli and PagDTOPagamentiDettagli in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagPagamentiDettagliMapperImpl extends PagPagamentiDettagliMapper {

	/**
	 * Fetched once per mapper instance when it is constructed, and shared by all conversion
	 * methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Every DTO-producing collection method delegates each element here, so this method alone sets
	 * how one record is converted.
	 */
	@Override
	public PagDTOPagamentiDettagli toDTO(PagDACPagamentiDettagli dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOPagamentiDettagli target = new PagDTOPagamentiDettagli();
		// A non-null result from resolveProxy ends the method early: target is returned as
		// resolveProxy left it, with no properties copied and no resolveToString call.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// Linked records go through toCdtDTOPkLite, so the DTO gets cdtMapper's converted form
		// rather than the DAC instances.
		target.setDocDettaglio( cdtMapper.toCdtDTOPkLite( dac.getDocDettaglio() ) );
		target.setPagamentoRata( cdtMapper.toCdtDTOPkLite( dac.getPagamentoRata() ) );
		// Amounts, the F24 year and tax code, the budget group id, pkid and CRUD move from getter
		// to setter unchanged.
		target.setImporto( dac.getImporto() );
		target.setImponibile( dac.getImponibile() );
		target.setImposta( dac.getImposta() );
		target.setSanzioniInteressi( dac.getSanzioniInteressi() );
		target.setAnnoImpostaF24( dac.getAnnoImpostaF24() );
		target.setIdBilancioGroupPag( dac.getIdBilancioGroupPag() );
		target.setCodTribF24( dac.getCodTribF24() );
		target.setBilancioDetEmesso( cdtMapper.toCdtDTOPkLite( dac.getBilancioDetEmesso() ) );
		target.setPkid( dac.getPkid() );
		// The messages container is converted by msgMessagesMapper, not shared with the DAC.
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Placed after all setters so it sees the fully populated target; it is called statically
		// on the class.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOPagamentiDettagli[] toDTO(PagDACPagamentiDettagli[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Same length as the source; a null element leaves a null slot, and an empty array gives
		// an empty array rather than null.
		PagDTOPagamentiDettagli[] tmp = new PagDTOPagamentiDettagli[ dacs.length ];
		// Must stay before the loop: it receives the still-empty result and the whole source
		// together, ahead of any per-element conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACPagamentiDettagli item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOPagamentiDettagli> toDTO(List<PagDACPagamentiDettagli> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The capacity is preset from the source size; entries are added one per element in source
		// order.
		List<PagDTOPagamentiDettagli> list = new ArrayList<PagDTOPagamentiDettagli>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACPagamentiDettagli item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOPagamentiDettagli> toDTOList(PagDACPagamentiDettagli[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOPagamentiDettagli> list = new ArrayList<PagDTOPagamentiDettagli>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACPagamentiDettagli item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOPagamentiDettagli[] toDTOArray(List<PagDACPagamentiDettagli> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The array is sized from dacList.size() once; i fills the slots as the list iterates.
		PagDTOPagamentiDettagli[] tmp = new PagDTOPagamentiDettagli[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACPagamentiDettagli item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Builds a new DAC for one DTO; DAC-producing collection methods call this per element.
	 */
	@Override
	public PagDACPagamentiDettagli toDAC(PagDTOPagamentiDettagli dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACPagamentiDettagli target = new PagDACPagamentiDettagli();
		// Each linked-record DTO is resolved into the DAC class given alongside it.
		target.setDocDettaglio( cdtMapper.resolve( dto.getDocDettaglio(), PagDACDocDettaglio.class ) );
		target.setPagamentoRata( cdtMapper.resolve( dto.getPagamentoRata(), PagDACPagamentiRate.class ) );
		target.setImporto( dto.getImporto() );
		target.setImponibile( dto.getImponibile() );
		target.setImposta( dto.getImposta() );
		target.setSanzioniInteressi( dto.getSanzioniInteressi() );
		target.setAnnoImpostaF24( dto.getAnnoImpostaF24() );
		target.setIdBilancioGroupPag( dto.getIdBilancioGroupPag() );
		target.setCodTribF24( dto.getCodTribF24() );
		target.setBilancioDetEmesso( cdtMapper.resolve( dto.getBilancioDetEmesso(), PagDACBilancioDettEmesso.class ) );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Follows every setter, so it acts on the finished DAC with the source DTO at hand.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACPagamentiDettagli[] toDAC(PagDTOPagamentiDettagli[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// No loadUserLogCache call in this direction; null DTO elements map to null slots.
		PagDACPagamentiDettagli[] tmp = new PagDACPagamentiDettagli[ dtos.length ];
		int i = 0;
		for ( PagDTOPagamentiDettagli item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACPagamentiDettagli> toDAC(List<PagDTOPagamentiDettagli> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACPagamentiDettagli> list = new ArrayList<PagDACPagamentiDettagli>( dtoList.size() );
		for ( PagDTOPagamentiDettagli item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACPagamentiDettagli> toDACList(PagDTOPagamentiDettagli[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACPagamentiDettagli> list = new ArrayList<PagDACPagamentiDettagli>( dtos.length );
		for ( PagDTOPagamentiDettagli item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACPagamentiDettagli[] toDACArray(List<PagDTOPagamentiDettagli> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACPagamentiDettagli[] tmp = new PagDACPagamentiDettagli[ dtoList.size() ];
		int i = 0;
		for ( PagDTOPagamentiDettagli item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Fills the caller's DAC in place and returns it. dac must not be null when dto is non-null,
	 * since the first setter would throw NullPointerException.
	 */
	@Override
	public PagDACPagamentiDettagli copyFieldsFromDtoToDac(PagDTOPagamentiDettagli dto, PagDACPagamentiDettagli dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// All listed properties are overwritten, null values included; the conversions match
		// toDAC, with no resolveFakeProxy call afterwards.
		dac.setDocDettaglio( cdtMapper.resolve( dto.getDocDettaglio(), PagDACDocDettaglio.class ) );
		dac.setPagamentoRata( cdtMapper.resolve( dto.getPagamentoRata(), PagDACPagamentiRate.class ) );
		dac.setImporto( dto.getImporto() );
		dac.setImponibile( dto.getImponibile() );
		dac.setImposta( dto.getImposta() );
		dac.setSanzioniInteressi( dto.getSanzioniInteressi() );
		dac.setAnnoImpostaF24( dto.getAnnoImpostaF24() );
		dac.setIdBilancioGroupPag( dto.getIdBilancioGroupPag() );
		dac.setCodTribF24( dto.getCodTribF24() );
		dac.setBilancioDetEmesso( cdtMapper.resolve( dto.getBilancioDetEmesso(), PagDACBilancioDettEmesso.class ) );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
