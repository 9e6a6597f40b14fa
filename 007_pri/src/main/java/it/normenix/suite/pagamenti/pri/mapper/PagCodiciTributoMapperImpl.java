/*
 * Array and list methods iterate in order and delegate each element to toDTO or toDAC. toDTO
 * returns early when cdtMapper.resolveProxy gives a non-null result; otherwise it copies every
 * property, maps tipoVoce to a CdtDTOPkLite and ends with CdtMapper.resolveToString, and its batch
 * forms call cdtMapper.loadUserLogCache first. toDAC resolves tipoVoce back to a PagDACTipoVoci
 * and finishes with cdtMapper.resolveFakeProxy, and copyFieldsFromDtoToDac applies the same copies
 * to an existing object. Unlike PagBancheIstitutiMapperImpl this pair maps no insert or update
 * audit fields; pkid, messages and CRUD still pass through.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACCodiciTributo and PagDTOCodiciTributo in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagCodiciTributoMapperImpl extends PagCodiciTributoMapper {

	/**
	 * Looked up from the MapStruct factory once per mapper instance and reused by every method.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOCodiciTributo toDTO(PagDACCodiciTributo dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOCodiciTributo target = new PagDTOCodiciTributo();
		// A non-null result from resolveProxy makes the bare target the answer, skipping every
		// property copy below, including tipoVoce.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// Scalar properties, the F24 print flags and counts included, are copied as they are; no
		// default replaces a null.
		target.setCodiceTributo( dac.getCodiceTributo() );
		target.setDes( dac.getDes() );
		target.setDesTedesco( dac.getDesTedesco() );
		target.setDataValiditaCnc( dac.getDataValiditaCnc() );
		target.setDataVariazioneCnc( dac.getDataVariazioneCnc() );
		target.setTipo( dac.getTipo() );
		target.setSezione( dac.getSezione() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setStampaRateazioneF24( dac.getStampaRateazioneF24() );
		target.setRateazioneF24( dac.getRateazioneF24() );
		target.setStampaNumImmobiliF24( dac.getStampaNumImmobiliF24() );
		target.setNumImmobiliF24( dac.getNumImmobiliF24() );
		target.setStampaDetrazioneF24( dac.getStampaDetrazioneF24() );
		target.setFlgStatale( dac.getFlgStatale() );
		target.setFlgCalcolaInteressi( dac.getFlgCalcolaInteressi() );
		// tipoVoce is the only reference property here: it becomes a CdtDTOPkLite, and toDAC and
		// copyFieldsFromDtoToDac resolve it back to a PagDACTipoVoci.
		target.setTipoVoce( cdtMapper.toCdtDTOPkLite( dac.getTipoVoce() ) );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs only on the normal path, after all properties are set.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOCodiciTributo[] toDTO(PagDACCodiciTributo[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// One result slot per source element; a null element gives a null slot since toDTO(null)
		// returns null.
		PagDTOCodiciTributo[] tmp = new PagDTOCodiciTributo[ dacs.length ];
		// Invoked once before the loop with the empty result and the full source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACCodiciTributo item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOCodiciTributo> toDTO(List<PagDACCodiciTributo> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Same sequence for lists: capacity preset, cache load, then toDTO per element in
		// iteration order.
		List<PagDTOCodiciTributo> list = new ArrayList<PagDTOCodiciTributo>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACCodiciTributo item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOCodiciTributo> toDTOList(PagDACCodiciTributo[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Array input, list output; element order is index order.
		List<PagDTOCodiciTributo> list = new ArrayList<PagDTOCodiciTributo>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACCodiciTributo item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOCodiciTributo[] toDTOArray(List<PagDACCodiciTributo> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The manual index keeps slot i aligned with the i-th list element.
		PagDTOCodiciTributo[] tmp = new PagDTOCodiciTributo[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACCodiciTributo item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACCodiciTributo toDAC(PagDTOCodiciTributo dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// A new DAC is always filled in full; this direction has no early proxy return.
		PagDACCodiciTributo target = new PagDACCodiciTributo();
		target.setCodiceTributo( dto.getCodiceTributo() );
		target.setDes( dto.getDes() );
		target.setDesTedesco( dto.getDesTedesco() );
		target.setDataValiditaCnc( dto.getDataValiditaCnc() );
		target.setDataVariazioneCnc( dto.getDataVariazioneCnc() );
		target.setTipo( dto.getTipo() );
		target.setSezione( dto.getSezione() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setStampaRateazioneF24( dto.getStampaRateazioneF24() );
		target.setRateazioneF24( dto.getRateazioneF24() );
		target.setStampaNumImmobiliF24( dto.getStampaNumImmobiliF24() );
		target.setNumImmobiliF24( dto.getNumImmobiliF24() );
		target.setStampaDetrazioneF24( dto.getStampaDetrazioneF24() );
		target.setFlgStatale( dto.getFlgStatale() );
		target.setFlgCalcolaInteressi( dto.getFlgCalcolaInteressi() );
		// resolve turns the CdtDTOPkLite back into a PagDACTipoVoci instance.
		target.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after every property is on target, with the source DTO beside it.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACCodiciTributo[] toDAC(PagDTOCodiciTributo[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-side batches do not call loadUserLogCache; each element goes through toDAC and nulls
		// stay in place.
		PagDACCodiciTributo[] tmp = new PagDACCodiciTributo[ dtos.length ];
		int i = 0;
		for ( PagDTOCodiciTributo item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACCodiciTributo> toDAC(List<PagDTOCodiciTributo> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Capacity preset to the source size; order follows the list.
		List<PagDACCodiciTributo> list = new ArrayList<PagDACCodiciTributo>( dtoList.size() );
		for ( PagDTOCodiciTributo item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACCodiciTributo> toDACList(PagDTOCodiciTributo[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array-to-list variant with one toDAC call per element.
		List<PagDACCodiciTributo> list = new ArrayList<PagDACCodiciTributo>( dtos.length );
		for ( PagDTOCodiciTributo item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACCodiciTributo[] toDACArray(List<PagDTOCodiciTributo> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Array sized from dtoList.size() and filled in iteration order.
		PagDACCodiciTributo[] tmp = new PagDACCodiciTributo[ dtoList.size() ];
		int i = 0;
		for ( PagDTOCodiciTributo item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Updates the given dac in place and returns it; a null dto returns null without touching dac,
	 * and a null dac with a non-null dto throws NullPointerException at the first setter.
	 */
	@Override
	public PagDACCodiciTributo copyFieldsFromDtoToDac(PagDTOCodiciTributo dto, PagDACCodiciTributo dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCodiceTributo( dto.getCodiceTributo() );
		dac.setDes( dto.getDes() );
		dac.setDesTedesco( dto.getDesTedesco() );
		dac.setDataValiditaCnc( dto.getDataValiditaCnc() );
		dac.setDataVariazioneCnc( dto.getDataVariazioneCnc() );
		dac.setTipo( dto.getTipo() );
		dac.setSezione( dto.getSezione() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setStampaRateazioneF24( dto.getStampaRateazioneF24() );
		dac.setRateazioneF24( dto.getRateazioneF24() );
		dac.setStampaNumImmobiliF24( dto.getStampaNumImmobiliF24() );
		dac.setNumImmobiliF24( dto.getNumImmobiliF24() );
		dac.setStampaDetrazioneF24( dto.getStampaDetrazioneF24() );
		dac.setFlgStatale( dto.getFlgStatale() );
		dac.setFlgCalcolaInteressi( dto.getFlgCalcolaInteressi() );
		// Same tipoVoce resolution as toDAC, replacing whatever dac held before.
		dac.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		// Ends without the resolveFakeProxy step that toDAC performs.
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
