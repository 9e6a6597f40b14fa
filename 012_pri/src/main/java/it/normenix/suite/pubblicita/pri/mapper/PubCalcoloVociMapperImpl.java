/*
 * Converts PubDACCalcoloVoci records to PubDTOCalcoloVoci objects and back, one at a time or as
 * arrays and lists, and copies a DTO onto an existing record. The single-item methods do all the
 * field work. Each array and list method allocates a result of the input's size and calls the
 * single-item method once per element, in iteration order. Building a DTO asks
 * cdtMapper.resolveProxy first and returns its result when that is not null; otherwise it copies
 * every field, runs the completeDTOMapping hook and ends with CdtMapper.resolveToString. Building
 * a record starts from cdtMapper.lookup, turns the DTO's references back into record types through
 * cdtMapper.resolve, and ends with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloVoci;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pubblicita.PubDACCalcoloVoci;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between PubDACCalcoloVoci and PubDTOCalcoloVoci in both directions, the sub-period
 * through its own mapper. Every method returns null for null input. The tariff band of an item
 * (relFasciaTariffa) has no counterpart in the item's record and is not carried.
 */
public class PubCalcoloVociMapperImpl extends PubCalcoloVociMapper {

	/**
	 * The helper mappers come from MapStruct's factory when the object is built, not from
	 * injection, and each instance of this class holds its own three.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * The sub-period is handed to this mapper in both directions, so a change to how a
	 * sottoperiodo maps belongs there and not here.
	 */
	private final PubCalcoloSottoperiodoMapper pubCalcoloSottoperiodoMapper = Mappers.getMapper(PubCalcoloSottoperiodoMapper.class);

	@Override
	public PubDTOCalcoloVoci toDTO(PubDACCalcoloVoci dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		PubDTOCalcoloVoci pubDTOCalcoloVoci = new PubDTOCalcoloVoci();
		// A non-null result from resolveProxy replaces the new DTO outright, so none of the copies
		// below, the hook or resolveToString run for that item.
		PubDTOCalcoloVoci target = cdtMapper.resolveProxy( pubDTOCalcoloVoci, dac );
		if ( target != null ) {
			return target;
		}
		pubDTOCalcoloVoci.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		pubDTOCalcoloVoci.setCRUD( dac.getCRUD() );
		pubDTOCalcoloVoci.setPkid( dac.getPkid() );
		pubDTOCalcoloVoci.setDataIns( dac.getDataIns() );
		// User ids on the record become user-log DTOs here, and toDAC turns them back into Long
		// values through cdtMapper.resolve.
		pubDTOCalcoloVoci.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		pubDTOCalcoloVoci.setDataUpd( dac.getDataUpd() );
		pubDTOCalcoloVoci.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		pubDTOCalcoloVoci.setCountUpd( dac.getCountUpd() );
		pubDTOCalcoloVoci.setSottoperiodo( pubCalcoloSottoperiodoMapper.toDTO( dac.getSottoperiodo() ) );
		pubDTOCalcoloVoci.setNumRiga( dac.getNumRiga() );
		pubDTOCalcoloVoci.setDes( dac.getDes() );
		pubDTOCalcoloVoci.setImponibile( dac.getImponibile() );
		pubDTOCalcoloVoci.setImposta( dac.getImposta() );
		pubDTOCalcoloVoci.setImporto( dac.getImporto() );
		pubDTOCalcoloVoci.setQta( dac.getQta() );
		pubDTOCalcoloVoci.setPrezzo( dac.getPrezzo() );
		pubDTOCalcoloVoci.setUnitaMisuraPrezzo( dac.getUnitaMisuraPrezzo() );
		pubDTOCalcoloVoci.setFlgInserimento( dac.getFlgInserimento() );
		pubDTOCalcoloVoci.setUnitaMisuraQta( dac.getUnitaMisuraQta() );
		pubDTOCalcoloVoci.setUnitaMisuraTempo( dac.getUnitaMisuraTempo() );
		pubDTOCalcoloVoci.setNumeratore( dac.getNumeratore() );
		pubDTOCalcoloVoci.setDenominatore( dac.getDenominatore() );
		pubDTOCalcoloVoci.setValoreRif( dac.getValoreRif() );
		pubDTOCalcoloVoci.setFlgVoceStraordinaria( dac.getFlgVoceStraordinaria() );
		pubDTOCalcoloVoci.setIdDocDettaglio( dac.getIdDocDettaglio() );
		pubDTOCalcoloVoci.setDesAggiuntiva( dac.getDesAggiuntiva() );
		// Each reference to another record travels as a lite DTO built by the static
		// CdtMapper.toCdtDTOPkLite. toDAC rebuilds each one by passing cdtMapper.resolve the
		// record class it needs: PagDACCausali, PagDACTipoVoci for both item types, or IvaDACIva.
		pubDTOCalcoloVoci.setCausale( CdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
		pubDTOCalcoloVoci.setTipoVoce( CdtMapper.toCdtDTOPkLite( dac.getTipoVoce() ) );
		pubDTOCalcoloVoci.setTipoVoceSpec( CdtMapper.toCdtDTOPkLite( dac.getTipoVoceSpec() ) );
		pubDTOCalcoloVoci.setIva( CdtMapper.toCdtDTOPkLite( dac.getIva() ) );

		// completeDTOMapping belongs to PubCalcoloVociMapper. It runs after every plain field and
		// reference is set, so it sees a filled DTO, and it runs before resolveToString.
		completeDTOMapping( pubDTOCalcoloVoci, dac );

		// This runs last, after the hook, so it works on the DTO in its final state.
		CdtMapper.resolveToString( pubDTOCalcoloVoci, dac );

		return pubDTOCalcoloVoci;
	}

	@Override
	public PubDTOCalcoloVoci[] toDTO(PubDACCalcoloVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}
		PubDTOCalcoloVoci[] pubDTOCalcoloVociTmp = new PubDTOCalcoloVoci[dacs.length];
		// loadUserLogCache receives the still-empty result and the whole input before any element
		// is mapped, so it is called once per batch and not once per element. An empty input still
		// makes this call and returns a zero-length array.
		cdtMapper.loadUserLogCache( pubDTOCalcoloVociTmp, dacs );
		int i = 0;
		for ( PubDACCalcoloVoci pubDACCalcoloVoci : dacs ) {
			// A null element maps to null through the single-item toDTO, so input {a, null, b}
			// gives {A, null, B}, with the same length and order.
			pubDTOCalcoloVociTmp[i] = toDTO( pubDACCalcoloVoci );
			i++;
		}
		return pubDTOCalcoloVociTmp;
	}

	@Override
	public List<PubDTOCalcoloVoci> toDTO(List<PubDACCalcoloVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}
		List<PubDTOCalcoloVoci> list = new ArrayList<PubDTOCalcoloVoci>( dacList.size() );
		// Same order as the array version: the empty list is passed first and then filled with
		// add, so its final size equals dacList.size(), null entries included.
		cdtMapper.loadUserLogCache( list, dacList );
		for ( PubDACCalcoloVoci pubDACCalcoloVoci : dacList ) {
			list.add( toDTO( pubDACCalcoloVoci ) );
		}
		return list;
	}

	@Override
	public List<PubDTOCalcoloVoci> toDTOList(PubDACCalcoloVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}
		List<PubDTOCalcoloVoci> list = new ArrayList<PubDTOCalcoloVoci>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( PubDACCalcoloVoci pubDACCalcoloVoci : dacs ) {
			list.add( toDTO( pubDACCalcoloVoci ) );
		}
		return list;
	}

	@Override
	public PubDTOCalcoloVoci[] toDTOArray(List<PubDACCalcoloVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}
		PubDTOCalcoloVoci[] pubDTOCalcoloVociTmp = new PubDTOCalcoloVoci[dacList.size()];
		// The array is sized from dacList.size() before iteration and filled by a running index in
		// the list's iteration order.
		cdtMapper.loadUserLogCache( pubDTOCalcoloVociTmp, dacList );
		int i = 0;
		for ( PubDACCalcoloVoci pubDACCalcoloVoci : dacList ) {
			pubDTOCalcoloVociTmp[i] = toDTO( pubDACCalcoloVoci );
			i++;
		}
		return pubDTOCalcoloVociTmp;
	}

	@Override
	public PubDACCalcoloVoci toDAC(PubDTOCalcoloVoci dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		// The record comes from cdtMapper.lookup, keyed on the DTO and the wanted class, not from
		// a constructor. resolveFakeProxy is applied to it before any field is written.
		PubDACCalcoloVoci pubDACCalcoloVoci = cdtMapper.lookup( dto, PubDACCalcoloVoci.class );
		cdtMapper.resolveFakeProxy( dto, pubDACCalcoloVoci );
		pubDACCalcoloVoci.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		pubDACCalcoloVoci.setPkid( dto.getPkid() );
		pubDACCalcoloVoci.setCRUD( dto.getCRUD() );
		pubDACCalcoloVoci.setDataIns( dto.getDataIns() );
		pubDACCalcoloVoci.setDataUpd( dto.getDataUpd() );
		// cdtMapper.resolve with Long.class turns the user-log DTOs built by toDTO back into plain
		// ids.
		pubDACCalcoloVoci.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		pubDACCalcoloVoci.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		pubDACCalcoloVoci.setCountUpd( dto.getCountUpd() );
		pubDACCalcoloVoci.setSottoperiodo( pubCalcoloSottoperiodoMapper.toDAC( dto.getSottoperiodo() ) );
		pubDACCalcoloVoci.setNumRiga( dto.getNumRiga() );
		pubDACCalcoloVoci.setDes( dto.getDes() );
		pubDACCalcoloVoci.setImponibile( dto.getImponibile() );
		pubDACCalcoloVoci.setImposta( dto.getImposta() );
		pubDACCalcoloVoci.setImporto( dto.getImporto() );
		pubDACCalcoloVoci.setQta( dto.getQta() );
		pubDACCalcoloVoci.setPrezzo( dto.getPrezzo() );
		pubDACCalcoloVoci.setUnitaMisuraPrezzo( dto.getUnitaMisuraPrezzo() );
		pubDACCalcoloVoci.setFlgInserimento( dto.getFlgInserimento() );
		pubDACCalcoloVoci.setUnitaMisuraQta( dto.getUnitaMisuraQta() );
		pubDACCalcoloVoci.setUnitaMisuraTempo( dto.getUnitaMisuraTempo() );
		pubDACCalcoloVoci.setNumeratore( dto.getNumeratore() );
		pubDACCalcoloVoci.setDenominatore( dto.getDenominatore() );
		pubDACCalcoloVoci.setValoreRif( dto.getValoreRif() );
		pubDACCalcoloVoci.setFlgVoceStraordinaria( dto.getFlgVoceStraordinaria() );
		pubDACCalcoloVoci.setIdDocDettaglio( dto.getIdDocDettaglio() );
		pubDACCalcoloVoci.setDesAggiuntiva( dto.getDesAggiuntiva() );
		pubDACCalcoloVoci.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
		pubDACCalcoloVoci.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
		pubDACCalcoloVoci.setTipoVoceSpec( cdtMapper.resolve( dto.getTipoVoceSpec(), PagDACTipoVoci.class ) );
		pubDACCalcoloVoci.setIva( cdtMapper.resolve( dto.getIva(), IvaDACIva.class ) );

		// This runs after setCountUpd has copied the DTO's counter, so whatever it writes to the
		// record's counter stands.
		CdtMapper.resolveCountUpd( dto, pubDACCalcoloVoci );

		return pubDACCalcoloVoci;
	}

	@Override
	public PubDACCalcoloVoci[] toDAC(PubDTOCalcoloVoci[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		PubDACCalcoloVoci[] pubDACCalcoloVociTmp = new PubDACCalcoloVoci[dtos.length];
		int i = 0;
		for ( PubDTOCalcoloVoci pubDTOCalcoloVoci : dtos ) {
			// The DAC batches make no preparatory cdtMapper call, unlike the DTO batches. Each
			// element goes through toDAC, and a null element leaves null at its slot.
			pubDACCalcoloVociTmp[i] = toDAC( pubDTOCalcoloVoci );
			i++;
		}
		return pubDACCalcoloVociTmp;
	}

	@Override
	public List<PubDACCalcoloVoci> toDAC(List<PubDTOCalcoloVoci> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}
		List<PubDACCalcoloVoci> list = new ArrayList<PubDACCalcoloVoci>( dtoList.size() );
		for ( PubDTOCalcoloVoci pubDTOCalcoloVoci : dtoList ) {
			list.add( toDAC( pubDTOCalcoloVoci ) );
		}
		return list;
	}

	@Override
	public List<PubDACCalcoloVoci> toDACList(PubDTOCalcoloVoci[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		List<PubDACCalcoloVoci> list = new ArrayList<PubDACCalcoloVoci>( dtos.length );
		for ( PubDTOCalcoloVoci pubDTOCalcoloVoci : dtos ) {
			list.add( toDAC( pubDTOCalcoloVoci ) );
		}
		return list;
	}

	@Override
	public PubDACCalcoloVoci[] toDACArray(List<PubDTOCalcoloVoci> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}
		PubDACCalcoloVoci[] pubDACCalcoloVociTmp = new PubDACCalcoloVoci[dtoList.size()];
		int i = 0;
		for ( PubDTOCalcoloVoci pubDTOCalcoloVoci : dtoList ) {
			pubDACCalcoloVociTmp[i] = toDAC( pubDTOCalcoloVoci );
			i++;
		}
		return pubDACCalcoloVociTmp;
	}

	@Override
	public PubDACCalcoloVoci copyFieldsFromDtoToDac(PubDTOCalcoloVoci dto, PubDACCalcoloVoci dac) throws WebException {
		if ( dto == null ) {
			// A null dto returns null and leaves dac untouched.
			return null;
		}
		cdtMapper.resolveFakeProxy( dto, dac );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		// The existing sub-period is replaced by whatever PubCalcoloSottoperiodoMapper.toDAC
		// returns for the DTO's one, which is null when the DTO has none.
		dac.setSottoperiodo( pubCalcoloSottoperiodoMapper.toDAC( dto.getSottoperiodo() ) );
		dac.setNumRiga( dto.getNumRiga() );
		dac.setDes( dto.getDes() );
		dac.setImponibile( dto.getImponibile() );
		dac.setImposta( dto.getImposta() );
		dac.setImporto( dto.getImporto() );
		dac.setQta( dto.getQta() );
		dac.setPrezzo( dto.getPrezzo() );
		dac.setUnitaMisuraPrezzo( dto.getUnitaMisuraPrezzo() );
		dac.setFlgInserimento( dto.getFlgInserimento() );
		dac.setUnitaMisuraQta( dto.getUnitaMisuraQta() );
		dac.setUnitaMisuraTempo( dto.getUnitaMisuraTempo() );
		dac.setNumeratore( dto.getNumeratore() );
		dac.setDenominatore( dto.getDenominatore() );
		dac.setValoreRif( dto.getValoreRif() );
		dac.setFlgVoceStraordinaria( dto.getFlgVoceStraordinaria() );
		dac.setIdDocDettaglio( dto.getIdDocDettaglio() );
		dac.setDesAggiuntiva( dto.getDesAggiuntiva() );
		dac.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
		dac.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
		dac.setTipoVoceSpec( cdtMapper.resolve( dto.getTipoVoceSpec(), PagDACTipoVoci.class ) );
		dac.setIva( cdtMapper.resolve( dto.getIva(), IvaDACIva.class ) );

		// As in toDAC, this runs after the plain counter copy.
		CdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}
}
