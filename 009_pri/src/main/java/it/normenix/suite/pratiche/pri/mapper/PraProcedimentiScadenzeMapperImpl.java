/*
 * Converts procedure-deadline records between the persistence object (DAC) and the transfer object
 * (DTO), in both directions, field by field. The single-object toDTO and toDAC do the real work.
 * Every array and list variant loops over its input and delegates each element to them, so a null
 * element yields a null entry at the same position. Audit users, the parent procedure and proxy
 * handling go through the shared CdtMapper, and messages go through MsgMessagesMapper. The
 * DTO-bound collection variants call loadUserLogCache once before converting any element; the
 * DAC-bound ones never do.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiScadenze;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides each conversion method of the abstract PraProcedimentiScadenzeMapper, and all of them
 * share the two mapper fields below.
 */
public class PraProcedimentiScadenzeMapperImpl extends PraProcedimentiScadenzeMapper {

    
	/**
	 * Obtained once through the MapStruct factory when this mapper is built. The same instance
	 * then serves every conversion here, in both directions.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Converts the messages container and is used alike by toDTO, toDAC and
	 * copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	@Override
	public PraDTOProcedimentiScadenze toDTO(PraDACProcedimentiScadenze dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PraDTOProcedimentiScadenze praDTOProcedimentiScadenze = new PraDTOProcedimentiScadenze();
		// resolveProxy receives the fresh DTO and the source. If it hands back a non-null DTO,
		// that object is returned as is and none of the fields below are copied, so edits to the
		// field list affect only the non-proxy path.
		PraDTOProcedimentiScadenze target = cdtMapper.resolveProxy(praDTOProcedimentiScadenze, dac);
		if ( target != null ) {
			return target;
		}

		praDTOProcedimentiScadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		praDTOProcedimentiScadenze.setCRUD( dac.getCRUD() );
		praDTOProcedimentiScadenze.setPkid( dac.getPkid() );
		praDTOProcedimentiScadenze.setDataIns( dac.getDataIns() );
		// Audit user ids leave as user-log DTOs built by cdtMapper, and toDAC resolves the same
		// fields back to Long.
		praDTOProcedimentiScadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		praDTOProcedimentiScadenze.setDataUpd( dac.getDataUpd() );
		praDTOProcedimentiScadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		praDTOProcedimentiScadenze.setCountUpd( dac.getCountUpd() );
		praDTOProcedimentiScadenze.setCodiceTrasco( dac.getCodiceTrasco() );
		praDTOProcedimentiScadenze.setApplicazione( dac.getApplicazione() );
		praDTOProcedimentiScadenze.setFlgEscludiCalcolo( dac.getFlgEscludiCalcolo() );
		praDTOProcedimentiScadenze.setNordine( dac.getNordine() );
		praDTOProcedimentiScadenze.setCampnullo( dac.getCampnullo() );
		praDTOProcedimentiScadenze.setValore( dac.getValore() );
		praDTOProcedimentiScadenze.setOperaz( dac.getOperaz() );
		praDTOProcedimentiScadenze.setCampori( dac.getCampori() );
		praDTOProcedimentiScadenze.setCampdest( dac.getCampdest() );
		// The parent procedure leaves as a lightweight key reference built by the static helper,
		// while toDAC resolves it back to a PraDACProcedimenti.
		praDTOProcedimentiScadenze.setProcedimento( CdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );
		praDTOProcedimentiScadenze.setFlgRaddoppiaValore( dac.getFlgRaddoppiaValore() );
		praDTOProcedimentiScadenze.setEscludiTipologie( dac.getEscludiTipologie() );

		// Runs last, after every field is set, so it sees the fully populated DTO; moved earlier,
		// it would see only part of the copied values.
		CdtMapper.resolveToString(praDTOProcedimentiScadenze, dac);

		return praDTOProcedimentiScadenze;
	}

	@Override
	public PraDTOProcedimentiScadenze[] toDTO(PraDACProcedimentiScadenze[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PraDTOProcedimentiScadenze[] praDTOProcedimentiScadenzeTmp = new PraDTOProcedimentiScadenze[ dacs.length ];
		// Called once with the still-empty target array and all the sources, before the loop
		// converts any element.
		cdtMapper.loadUserLogCache( praDTOProcedimentiScadenzeTmp, dacs ); 
		int i = 0;
		for ( PraDACProcedimentiScadenze praDACProcedimentiScadenze : dacs ) {
			// Delegates to the single-object toDTO; for input [a, null, b] the result is [A, null,
			// B], because toDTO(null) returns null.
			praDTOProcedimentiScadenzeTmp[i] = toDTO( praDACProcedimentiScadenze );
			i++;
		}

		return praDTOProcedimentiScadenzeTmp;
	}

	@Override
	public List<PraDTOProcedimentiScadenze> toDTO(List<PraDACProcedimentiScadenze> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PraDTOProcedimentiScadenze> list = new ArrayList<PraDTOProcedimentiScadenze>( dacs.size() );
		// Same order as the array variant: one loadUserLogCache call with the empty list, then
		// per-element conversion.
		cdtMapper.loadUserLogCache( list, dacs ); 
		for ( PraDACProcedimentiScadenze praDACProcedimentiScadenze : dacs ) {
			list.add( toDTO( praDACProcedimentiScadenze ) );
		}

		return list;
	}

	@Override
	public List<PraDTOProcedimentiScadenze> toDTOList(PraDACProcedimentiScadenze[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PraDTOProcedimentiScadenze> list = new ArrayList<PraDTOProcedimentiScadenze>( dacs.length );
		// Here too, loadUserLogCache runs before the first element is added to the list.
		cdtMapper.loadUserLogCache( list, dacs ); 
		for ( PraDACProcedimentiScadenze praDACProcedimentiScadenze : dacs ) {
			list.add( toDTO( praDACProcedimentiScadenze ) );
		}

		return list;
	}

	@Override
	public PraDTOProcedimentiScadenze[] toDTOArray(List<PraDACProcedimentiScadenze> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PraDTOProcedimentiScadenze[] praDTOProcedimentiScadenzeTmp = new PraDTOProcedimentiScadenze[ dacs.size() ];
		// Here too, loadUserLogCache runs before the first element is stored in the array.
		cdtMapper.loadUserLogCache( praDTOProcedimentiScadenzeTmp, dacs ); 
		int i = 0;
		for ( PraDACProcedimentiScadenze praDACProcedimentiScadenze : dacs ) {
			praDTOProcedimentiScadenzeTmp[i] = toDTO( praDACProcedimentiScadenze );
			i++;
		}

		return praDTOProcedimentiScadenzeTmp;
	}

	@Override
	public PraDACProcedimentiScadenze toDAC(PraDTOProcedimentiScadenze dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target DAC comes from cdtMapper.lookup on the DTO rather than from a constructor.
		// resolveFakeProxy then runs on the pair before any field below is overwritten.
		PraDACProcedimentiScadenze praDACProcedimentiScadenze = cdtMapper.lookup( dto, PraDACProcedimentiScadenze.class );
		cdtMapper.resolveFakeProxy( dto, praDACProcedimentiScadenze );

		praDACProcedimentiScadenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		praDACProcedimentiScadenze.setPkid( dto.getPkid() );
		praDACProcedimentiScadenze.setCRUD( dto.getCRUD() );
		praDACProcedimentiScadenze.setDataIns( dto.getDataIns() );
		praDACProcedimentiScadenze.setDataUpd( dto.getDataUpd() );
		praDACProcedimentiScadenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		praDACProcedimentiScadenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		praDACProcedimentiScadenze.setCountUpd( dto.getCountUpd() );
		praDACProcedimentiScadenze.setProcedimento( cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
		praDACProcedimentiScadenze.setCampdest( dto.getCampdest() );
		praDACProcedimentiScadenze.setCampori( dto.getCampori() );
		praDACProcedimentiScadenze.setNordine( dto.getNordine() );
		praDACProcedimentiScadenze.setOperaz( dto.getOperaz() );
		praDACProcedimentiScadenze.setValore( dto.getValore() );
		praDACProcedimentiScadenze.setCampnullo( dto.getCampnullo() );
		praDACProcedimentiScadenze.setFlgEscludiCalcolo( dto.getFlgEscludiCalcolo() );
		praDACProcedimentiScadenze.setApplicazione( dto.getApplicazione() );
		praDACProcedimentiScadenze.setCodiceTrasco( dto.getCodiceTrasco() );
		praDACProcedimentiScadenze.setFlgRaddoppiaValore( dto.getFlgRaddoppiaValore() );
		praDACProcedimentiScadenze.setEscludiTipologie( dto.getEscludiTipologie() );

		// Runs after countUpd has been copied from the DTO, so it acts on the final DAC state.
		CdtMapper.resolveCountUpd(dto, praDACProcedimentiScadenze);

		return praDACProcedimentiScadenze;
	}

	@Override
	public PraDACProcedimentiScadenze[] toDAC(PraDTOProcedimentiScadenze[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PraDACProcedimentiScadenze[] praDACProcedimentiScadenzeTmp = new PraDACProcedimentiScadenze[ dtos.length ];
		int i = 0;
		// Unlike the DTO-bound variants, none of the DAC-bound collection methods calls
		// loadUserLogCache; each element goes straight to the single-object toDAC.
		for ( PraDTOProcedimentiScadenze praDTOProcedimentiScadenze : dtos ) {
			praDACProcedimentiScadenzeTmp[i] = toDAC( praDTOProcedimentiScadenze );
			i++;
		}

		return praDACProcedimentiScadenzeTmp;
	}

	@Override
	public List<PraDACProcedimentiScadenze> toDAC(List<PraDTOProcedimentiScadenze> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PraDACProcedimentiScadenze> list = new ArrayList<PraDACProcedimentiScadenze>( dtos.size() );
		for ( PraDTOProcedimentiScadenze praDTOProcedimentiScadenze : dtos ) {
			list.add( toDAC( praDTOProcedimentiScadenze ) );
		}

		return list;
	}

	@Override
	public List<PraDACProcedimentiScadenze> toDACList(PraDTOProcedimentiScadenze[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PraDACProcedimentiScadenze> list = new ArrayList<PraDACProcedimentiScadenze>( dtos.length );
		for ( PraDTOProcedimentiScadenze praDTOProcedimentiScadenze : dtos ) {
			list.add( toDAC( praDTOProcedimentiScadenze ) );
		}

		return list;
	}

	@Override
	public PraDACProcedimentiScadenze[] toDACArray(List<PraDTOProcedimentiScadenze> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PraDACProcedimentiScadenze[] praDACProcedimentiScadenzeTmp = new PraDACProcedimentiScadenze[ dtos.size() ];
		int i = 0;
		for ( PraDTOProcedimentiScadenze praDTOProcedimentiScadenze : dtos ) {
			praDACProcedimentiScadenzeTmp[i] = toDAC( praDTOProcedimentiScadenze );
			i++;
		}

		return praDACProcedimentiScadenzeTmp;
	}

	@Override
	public PraDACProcedimentiScadenze copyFieldsFromDtoToDac(PraDTOProcedimentiScadenze dto,
			PraDACProcedimentiScadenze dac) throws WebException {
		// A null dto returns null, not the dac that was passed in, so callers cannot count on
		// getting their dac back in that case.
		if ( dto == null ) {
			return null;
		}

		// Writes into the caller's dac in place and returns that same object. The field list and
		// the final resolveCountUpd match toDAC; only the lookup step is skipped.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setProcedimento( cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
		dac.setCampdest( dto.getCampdest() );
		dac.setCampori( dto.getCampori() );
		dac.setNordine( dto.getNordine() );
		dac.setOperaz( dto.getOperaz() );
		dac.setValore( dto.getValore() );
		dac.setCampnullo( dto.getCampnullo() );
		dac.setFlgEscludiCalcolo( dto.getFlgEscludiCalcolo() );
		dac.setApplicazione( dto.getApplicazione() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setFlgRaddoppiaValore( dto.getFlgRaddoppiaValore() );
		dac.setEscludiTipologie( dto.getEscludiTipologie() );

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}

}
