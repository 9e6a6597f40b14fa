/*
 * Converts debit-type permission records between the PaxDACJppaPermTipiDebito and
 * PaxDtoJppaPermTipiDebito forms, one at a time or as lists and arrays. Every collection method
 * delegates each element to the single-item toDTO or toDAC, so per-record rules sit in those two
 * methods and in copyFieldsFromDtoToDac. In the DTO direction, cdtMapper.resolveProxy can
 * short-circuit the mapping; otherwise fields are copied and resolveToString runs last. In the DAC
 * direction, the target comes from cdtMapper.lookup, is passed through resolveFakeProxy, is
 * filled, and is then passed to resolveCountUpd. The two mapper fields are the only shared state,
 * and null input always yields null output.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaPermTipiDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaPermTipiDebito;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract mapper's conversions. Only the DTO-direction collection methods prepare
 * the user-log cache; the DAC-direction ones map each element directly.
 */
public class PaxJppaPermTipiDebitoMapperImpl extends PaxJppaPermTipiDebitoMapper
{
	/**
	 * Serves proxy handling, user-log conversion, DAC lookup and reference resolution, and is
	 * obtained once per instance from MapStruct's Mappers factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	public PaxDtoJppaPermTipiDebito toDTO(PaxDACJppaPermTipiDebito dac) throws WebException {
		if ( dac == null ) { return null; }

		PaxDtoJppaPermTipiDebito paxDtoJppaPermTipiDebito = new PaxDtoJppaPermTipiDebito();

		// When resolveProxy returns a non-null object, that object is returned as is and the DTO
		// built just above is dropped, so none of the field copies below run.
		PaxDtoJppaPermTipiDebito target = (PaxDtoJppaPermTipiDebito) cdtMapper.resolveProxy(paxDtoJppaPermTipiDebito, dac);
		if (target != null) { return target; }

		paxDtoJppaPermTipiDebito.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		paxDtoJppaPermTipiDebito.setCRUD( dac.getCRUD() );
		paxDtoJppaPermTipiDebito.setPkid( dac.getPkid() );
		paxDtoJppaPermTipiDebito.setDataIns( dac.getDataIns() );
		// The insert and update user ids go through the cdtMapper instance to become user-log
		// DTOs, while acl and jppaCodIpa below use the static toCdtDTOPkLite.
		paxDtoJppaPermTipiDebito.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		paxDtoJppaPermTipiDebito.setDataUpd( dac.getDataUpd() );
		paxDtoJppaPermTipiDebito.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		paxDtoJppaPermTipiDebito.setCountUpd( dac.getCountUpd() );
		paxDtoJppaPermTipiDebito.setDesTipoDebito( dac.getDesTipoDebito() );
		paxDtoJppaPermTipiDebito.setAcl( CdtMapper.toCdtDTOPkLite( dac.getAcl() ) );
		paxDtoJppaPermTipiDebito.setJppaCodIpa( CdtMapper.toCdtDTOPkLite( dac.getJppaCodIpa() ) );
		paxDtoJppaPermTipiDebito.setCodiceDebito( dac.getCodiceDebito() );
		paxDtoJppaPermTipiDebito.setIdTipoDebito( dac.getIdTipoDebito() );

		// Runs only after every field has been set, so it sees the fully populated DTO.
		CdtMapper.resolveToString(paxDtoJppaPermTipiDebito, dac);
		return paxDtoJppaPermTipiDebito;
	}

	public List<PaxDtoJppaPermTipiDebito> toDTO(List<PaxDACJppaPermTipiDebito> dacList) throws WebException  {
		if ( dacList == null ) { return null; }

		List<PaxDtoJppaPermTipiDebito> list = new ArrayList<PaxDtoJppaPermTipiDebito>( dacList.size() );
		// Called once on the still-empty result and the whole source before any element is mapped.
		// A null element maps to a null entry at the same position.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PaxDACJppaPermTipiDebito paxDACJppaPermTipiDebito : dacList ) {
			list.add( toDTO( paxDACJppaPermTipiDebito ) );
		}

		return list;
	}

	public List<PaxDtoJppaPermTipiDebito> toDTOList(PaxDACJppaPermTipiDebito[] dacArray) throws WebException  {
		if ( dacArray == null ) { return null; }

		List<PaxDtoJppaPermTipiDebito> list = new ArrayList<PaxDtoJppaPermTipiDebito>( dacArray.length );
		cdtMapper.loadUserLogCache(list, dacArray);
		for ( PaxDACJppaPermTipiDebito paxDACJppaPermTipiDebito : dacArray ) {
			list.add( toDTO( paxDACJppaPermTipiDebito ) );
		}

		return list;
	}

	public PaxDtoJppaPermTipiDebito[] toDTOArray(List<PaxDACJppaPermTipiDebito> dacList) throws WebException  {
		if ( dacList == null ) { return null; }

		PaxDtoJppaPermTipiDebito[] paxDtoJppaPermTipiDebitoTmp = new PaxDtoJppaPermTipiDebito[dacList.size()];
		cdtMapper.loadUserLogCache(paxDtoJppaPermTipiDebitoTmp, dacList);

		// The counter keeps each array slot aligned with the list's iteration order. For example,
		// a three-element list fills slots 0, 1 and 2.
		int i = 0;
		for ( PaxDACJppaPermTipiDebito paxDACJppaPermTipiDebito : dacList ) {
			paxDtoJppaPermTipiDebitoTmp[i] = toDTO( paxDACJppaPermTipiDebito );
			i++;
		}
		return paxDtoJppaPermTipiDebitoTmp;
	}

	public PaxDACJppaPermTipiDebito toDAC(PaxDtoJppaPermTipiDebito dto) throws WebException {
		if ( dto == null ) { return null; }

		// The DAC instance comes from lookup rather than from a constructor, and its result is
		// cast without a check.
		PaxDACJppaPermTipiDebito paxDACJppaPermTipiDebito = (PaxDACJppaPermTipiDebito) cdtMapper.lookup( dto, PaxDACJppaPermTipiDebito.class );
		cdtMapper.resolveFakeProxy(dto, paxDACJppaPermTipiDebito);

		paxDACJppaPermTipiDebito.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		paxDACJppaPermTipiDebito.setPkid( dto.getPkid() );
		paxDACJppaPermTipiDebito.setCRUD( dto.getCRUD() );
		paxDACJppaPermTipiDebito.setDataIns( dto.getDataIns() );
		paxDACJppaPermTipiDebito.setDataUpd( dto.getDataUpd() );
		// User references are resolved back to plain Long ids, the reverse of the user-log DTOs
		// produced by toDTO.
		paxDACJppaPermTipiDebito.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		paxDACJppaPermTipiDebito.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		paxDACJppaPermTipiDebito.setCountUpd( dto.getCountUpd() );
		paxDACJppaPermTipiDebito.setDesTipoDebito( dto.getDesTipoDebito() );
		// Reference DTOs are resolved to their DAC types, UtrDACACL and PaxDACJppaConf, through
		// the shared cdtMapper.
		paxDACJppaPermTipiDebito.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
		paxDACJppaPermTipiDebito.setJppaCodIpa( cdtMapper.resolve( dto.getJppaCodIpa(), PaxDACJppaConf.class ) );
		paxDACJppaPermTipiDebito.setCodiceDebito( dto.getCodiceDebito() );
		paxDACJppaPermTipiDebito.setIdTipoDebito( dto.getIdTipoDebito() );

		// Called after the plain countUpd copy above, so it works on a DAC whose counter already
		// holds the DTO's value.
		CdtMapper.resolveCountUpd(dto, paxDACJppaPermTipiDebito);
		return paxDACJppaPermTipiDebito;
	}

	/**
	 * Each element goes through toDAC. A null element leaves a null slot, and no user-log cache is
	 * loaded in this direction.
	 */
	public PaxDACJppaPermTipiDebito[] toDAC(PaxDtoJppaPermTipiDebito[] dtoArray) throws WebException {
		if ( dtoArray == null ) { return null; }

		PaxDACJppaPermTipiDebito[] paxDACJppaPermTipiDebitoTmp = new PaxDACJppaPermTipiDebito[dtoArray.length];

		int i = 0;
		for ( PaxDtoJppaPermTipiDebito paxDtoJppaPermTipiDebito : dtoArray ) {
			paxDACJppaPermTipiDebitoTmp[i] = toDAC( paxDtoJppaPermTipiDebito );
			i++;
		}
		return paxDACJppaPermTipiDebitoTmp;
	}

	public List<PaxDACJppaPermTipiDebito> toDAC(List<PaxDtoJppaPermTipiDebito> dtoList) throws WebException {
		if ( dtoList == null ) { return null; }

		List<PaxDACJppaPermTipiDebito> list = new ArrayList<PaxDACJppaPermTipiDebito>( dtoList.size() );
		for ( PaxDtoJppaPermTipiDebito paxDtoJppaPermTipiDebito : dtoList ) {
			list.add( toDAC( paxDtoJppaPermTipiDebito ) );
		}

		return list;
	}

	public List<PaxDACJppaPermTipiDebito> toDACList(PaxDtoJppaPermTipiDebito[] dtoArray) throws WebException {
		if ( dtoArray == null ) { return null; }

		List<PaxDACJppaPermTipiDebito> list = new ArrayList<PaxDACJppaPermTipiDebito>( dtoArray.length );
		for ( PaxDtoJppaPermTipiDebito paxDtoJppaPermTipiDebito : dtoArray ) {
			list.add( toDAC( paxDtoJppaPermTipiDebito ) );
		}

		return list;
	}

	public PaxDACJppaPermTipiDebito[] toDACArray(List<PaxDtoJppaPermTipiDebito> dtoList) throws WebException {
		if ( dtoList == null ) { return null; }

		PaxDACJppaPermTipiDebito[] paxDACJppaPermTipiDebitoTmp = new PaxDACJppaPermTipiDebito[dtoList.size()];

		int i = 0;
		for ( PaxDtoJppaPermTipiDebito paxDtoJppaPermTipiDebito : dtoList ) {
			paxDACJppaPermTipiDebitoTmp[i] = toDAC( paxDtoJppaPermTipiDebito );
			i++;
		}
		return paxDACJppaPermTipiDebitoTmp;
	}

	/**
	 * Writes into the caller's dac instead of using lookup and returns that same instance. A null
	 * dto returns null and leaves dac untouched, but dac must be non-null whenever dto is, because
	 * its setters are called without a check.
	 */
	public PaxDACJppaPermTipiDebito copyFieldsFromDtoToDac(PaxDtoJppaPermTipiDebito dto, PaxDACJppaPermTipiDebito dac) throws WebException {
		if ( dto == null ) { return null; }

		cdtMapper.resolveFakeProxy(dto, dac);

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setDesTipoDebito( dto.getDesTipoDebito() );
		dac.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
		dac.setJppaCodIpa( cdtMapper.resolve( dto.getJppaCodIpa(), PaxDACJppaConf.class ) );
		dac.setCodiceDebito( dto.getCodiceDebito() );
		dac.setIdTipoDebito( dto.getIdTipoDebito() );

		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
