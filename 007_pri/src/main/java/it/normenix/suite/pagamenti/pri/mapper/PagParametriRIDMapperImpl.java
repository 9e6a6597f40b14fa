/*
 * Copies properties between PagDACParametriRID and PagDTOParametriRID. The single-object toDTO and
 * toDAC hold all the property logic; the array and list methods size a container from the input
 * and delegate per element, keeping order. Before their loop, the DTO-direction collections call
 * cdtMapper.loadUserLogCache. Three references cross as cdtMapper key objects and are resolved
 * back on the way in: filiale, tipoIncasso and accesso. copyFieldsFromDtoToDac repeats toDAC's
 * copies onto an existing DAC without the closing resolveFakeProxy call.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriRID;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACParametriRID;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACParametriRID and PagDTOParametriRID in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagParametriRIDMapperImpl extends PagParametriRIDMapper {

	/**
	 * Shared by every method for key objects, user-log ids, proxy handling and the cache. It is
	 * fetched from MapStruct's Mappers factory when this mapper is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The order is fixed: the resolveProxy check, then every property, then the static
	 * resolveToString. If the check returns non-null, the copies are skipped.
	 */
	@Override
	public PagDTOParametriRID toDTO(PagDACParametriRID dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOParametriRID target = new PagDTOParametriRID();
		// Any non-null result from resolveProxy ends the method with the bare new target. Neither
		// the copies below nor resolveToString are applied to it.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setCod( dac.getCod() );
		// filiale and tipoIncasso become lightweight key objects; toDAC resolves them back to
		// PagDACBancheFiliali and PagDACTipiPag.
		target.setFiliale( cdtMapper.toCdtDTOPkLite( dac.getFiliale() ) );
		target.setTipoIncasso( cdtMapper.toCdtDTOPkLite( dac.getTipoIncasso() ) );
		// Scalar properties such as codes, flags and dates go straight from getter to setter with
		// no conversion here.
		target.setAppPrefix( dac.getAppPrefix() );
		target.setPercorso( dac.getPercorso() );
		target.setNomeFile( dac.getNomeFile() );
		target.setDesSupporto( dac.getDesSupporto() );
		target.setDesCreditore( dac.getDesCreditore() );
		target.setCinEu( dac.getCinEu() );
		target.setCinIt( dac.getCinIt() );
		target.setContoCorrente( dac.getContoCorrente() );
		target.setTipoIncassoRID( dac.getTipoIncassoRID() );
		target.setTipoCodice( dac.getTipoCodice() );
		target.setTipoFacoltaStorno( dac.getTipoFacoltaStorno() );
		target.setFacoltaStorno( dac.getFacoltaStorno() );
		target.setEsportaContoDebitore( dac.getEsportaContoDebitore() );
		target.setNote( dac.getNote() );
		target.setFlgCompatibileSEPA( dac.getFlgCompatibileSEPA() );
		target.setFlgSDDUnisciDistinte( dac.getFlgSDDUnisciDistinte() );
		target.setFlgSDDRmtInfConOggetto( dac.getFlgSDDRmtInfConOggetto() );
		target.setFlgCbiSdd( dac.getFlgCbiSdd() );
		target.setFlgProduciRecord16( dac.getFlgProduciRecord16() );
		target.setCreditorIdentifier( dac.getCreditorIdentifier() );
		target.setCodiceUnivocoCBI( dac.getCodiceUnivocoCBI() );
		target.setDataDelegaDefault( dac.getDataDelegaDefault() );
		// accesso is reduced to a key object like the other references. toDAC resolves it back
		// with TerDACAccessi.class.
		target.setAccesso( cdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );
		target.setDataIns( dac.getDataIns() );
		// User ids become user-log DTOs through toCdtDTOUserLog; toDAC turns them back with
		// resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This runs only after every property has been copied, and never on the early proxy
		// return.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * An array of n DACs gives an array of n DTOs in the same order; a null element gives a null
	 * slot.
	 */
	@Override
	public PagDTOParametriRID[] toDTO(PagDACParametriRID[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOParametriRID[] tmp = new PagDTOParametriRID[ dacs.length ];
		// Called once before the loop, with the empty result and the whole source, so it precedes
		// every per-element toDTO call, even when the source is empty.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACParametriRID item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * This is the list form of the array conversion above: an ArrayList presized to the input,
	 * with the cache loaded before the loop and null entries kept.
	 */
	@Override
	public List<PagDTOParametriRID> toDTO(List<PagDACParametriRID> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOParametriRID> list = new ArrayList<PagDTOParametriRID>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACParametriRID item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes an array and returns a list, with the same cache call and per-element delegation.
	 */
	@Override
	public List<PagDTOParametriRID> toDTOList(PagDACParametriRID[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOParametriRID> list = new ArrayList<PagDTOParametriRID>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACParametriRID item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes a list and returns an array sized from dacList.size(); i tracks the write slot,
	 * so output order matches input order.
	 */
	@Override
	public PagDTOParametriRID[] toDTOArray(List<PagDACParametriRID> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOParametriRID[] tmp = new PagDTOParametriRID[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACParametriRID item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Builds a new DAC from the DTO, setting every property unconditionally, and finishes with
	 * resolveFakeProxy on the filled target.
	 */
	@Override
	public PagDACParametriRID toDAC(PagDTOParametriRID dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACParametriRID target = new PagDACParametriRID();
		target.setCod( dto.getCod() );
		// resolve takes a target class, so each reference comes back as the DAC type its setter
		// expects.
		target.setFiliale( cdtMapper.resolve( dto.getFiliale(), PagDACBancheFiliali.class ) );
		target.setTipoIncasso( cdtMapper.resolve( dto.getTipoIncasso(), PagDACTipiPag.class ) );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setPercorso( dto.getPercorso() );
		target.setNomeFile( dto.getNomeFile() );
		target.setDesSupporto( dto.getDesSupporto() );
		target.setDesCreditore( dto.getDesCreditore() );
		target.setCinEu( dto.getCinEu() );
		target.setCinIt( dto.getCinIt() );
		target.setContoCorrente( dto.getContoCorrente() );
		target.setTipoIncassoRID( dto.getTipoIncassoRID() );
		target.setTipoCodice( dto.getTipoCodice() );
		target.setTipoFacoltaStorno( dto.getTipoFacoltaStorno() );
		target.setFacoltaStorno( dto.getFacoltaStorno() );
		target.setEsportaContoDebitore( dto.getEsportaContoDebitore() );
		target.setNote( dto.getNote() );
		target.setFlgCompatibileSEPA( dto.getFlgCompatibileSEPA() );
		target.setFlgSDDUnisciDistinte( dto.getFlgSDDUnisciDistinte() );
		target.setFlgSDDRmtInfConOggetto( dto.getFlgSDDRmtInfConOggetto() );
		target.setFlgCbiSdd( dto.getFlgCbiSdd() );
		target.setFlgProduciRecord16( dto.getFlgProduciRecord16() );
		target.setCreditorIdentifier( dto.getCreditorIdentifier() );
		target.setCodiceUnivocoCBI( dto.getCodiceUnivocoCBI() );
		target.setDataDelegaDefault( dto.getDataDelegaDefault() );
		// accesso is resolved into a TerDACAccessi, the only reference of that type in this
		// mapper.
		target.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
		target.setDataIns( dto.getDataIns() );
		// The user-log DTO resolves to the Long id stored on the DAC.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// This comes after all setters, so it sees the DAC fully populated. copyFieldsFromDtoToDac
		// has no equivalent step.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-direction collections skip loadUserLogCache. They only size the container and
	 * delegate to toDAC, keeping order and nulls.
	 */
	@Override
	public PagDACParametriRID[] toDAC(PagDTOParametriRID[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACParametriRID[] tmp = new PagDACParametriRID[ dtos.length ];
		int i = 0;
		for ( PagDTOParametriRID item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACParametriRID> toDAC(List<PagDTOParametriRID> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACParametriRID> list = new ArrayList<PagDACParametriRID>( dtoList.size() );
		for ( PagDTOParametriRID item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACParametriRID> toDACList(PagDTOParametriRID[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACParametriRID> list = new ArrayList<PagDACParametriRID>( dtos.length );
		for ( PagDTOParametriRID item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACParametriRID[] toDACArray(List<PagDTOParametriRID> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACParametriRID[] tmp = new PagDACParametriRID[ dtoList.size() ];
		int i = 0;
		for ( PagDTOParametriRID item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Writes the dto's properties over the existing dac and returns that same instance. A null dto
	 * returns null without touching dac. Otherwise dac must be non-null, because each setter is
	 * called on it.
	 */
	@Override
	public PagDACParametriRID copyFieldsFromDtoToDac(PagDTOParametriRID dto, PagDACParametriRID dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCod( dto.getCod() );
		dac.setFiliale( cdtMapper.resolve( dto.getFiliale(), PagDACBancheFiliali.class ) );
		dac.setTipoIncasso( cdtMapper.resolve( dto.getTipoIncasso(), PagDACTipiPag.class ) );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setPercorso( dto.getPercorso() );
		dac.setNomeFile( dto.getNomeFile() );
		dac.setDesSupporto( dto.getDesSupporto() );
		dac.setDesCreditore( dto.getDesCreditore() );
		dac.setCinEu( dto.getCinEu() );
		dac.setCinIt( dto.getCinIt() );
		dac.setContoCorrente( dto.getContoCorrente() );
		dac.setTipoIncassoRID( dto.getTipoIncassoRID() );
		dac.setTipoCodice( dto.getTipoCodice() );
		dac.setTipoFacoltaStorno( dto.getTipoFacoltaStorno() );
		dac.setFacoltaStorno( dto.getFacoltaStorno() );
		dac.setEsportaContoDebitore( dto.getEsportaContoDebitore() );
		dac.setNote( dto.getNote() );
		dac.setFlgCompatibileSEPA( dto.getFlgCompatibileSEPA() );
		dac.setFlgSDDUnisciDistinte( dto.getFlgSDDUnisciDistinte() );
		dac.setFlgSDDRmtInfConOggetto( dto.getFlgSDDRmtInfConOggetto() );
		dac.setFlgCbiSdd( dto.getFlgCbiSdd() );
		dac.setFlgProduciRecord16( dto.getFlgProduciRecord16() );
		dac.setCreditorIdentifier( dto.getCreditorIdentifier() );
		dac.setCodiceUnivocoCBI( dto.getCodiceUnivocoCBI() );
		dac.setDataDelegaDefault( dto.getDataDelegaDefault() );
		dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
