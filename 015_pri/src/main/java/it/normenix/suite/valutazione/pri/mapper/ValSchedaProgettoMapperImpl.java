/*
 * Converts ValDACSchedaProgetto objects to ValDTOSchedaProgetto and back, singly, as arrays and as
 * lists, by copying each property and handing nested values to three helper mappers. Every
 * collection method first checks for a null container and sizes its result to match the input. It
 * then converts element by element through the single-object toDTO or toDAC, so order and length
 * are kept and a null element becomes a null entry. Only the DAC-to-DTO direction asks cdtMapper
 * for a proxy shortcut and makes a batch user-log cache call. copyFieldsFromDtoToDac writes into
 * an existing DAC instead of creating a new one.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValSchedaProgettoMapperImpl extends ValSchedaProgettoMapper
{

	/**
	 * Each instance gets its own delegates from MapStruct's Mappers factory when it is
	 * constructed. cdtMapper handles audit users in both directions, proxy resolution and the
	 * user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Converts the nested note list in toDTO and toDAC, and refills an existing list in
	 * copyFieldsFromDtoToDac.
	 */
	private final ValTipoNotaSchedaMapper valTipoNotaSchedaMapper = Mappers.getMapper(ValTipoNotaSchedaMapper.class);
	
	@Override
	public ValDTOSchedaProgetto toDTO(ValDACSchedaProgetto dac) throws WebException
	{
		if ( dac == null ) {
			return null;
		}
		ValDTOSchedaProgetto valDTOSchedaProgetto = new ValDTOSchedaProgetto();
		// resolveProxy receives the still-empty DTO and the source. If it returns a non-null
		// object, that object is returned as is and none of the property copies below run, so a
		// field added further down is skipped on that path.
		ValDTOSchedaProgetto target = (ValDTOSchedaProgetto) cdtMapper.resolveProxy(valDTOSchedaProgetto,dac);
		if (target != null) {
			return target;
		}
		// Messages go through their own mapper. The insert and update user ids become user-log
		// DTOs through cdtMapper, while dates, counters, descriptions, score bounds, flags and
		// codes are copied unchanged.
		valDTOSchedaProgetto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		valDTOSchedaProgetto.setCRUD(dac.getCRUD());
		valDTOSchedaProgetto.setPkid(dac.getPkid());
		valDTOSchedaProgetto.setDataIns(dac.getDataIns());
		valDTOSchedaProgetto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		valDTOSchedaProgetto.setDataUpd(dac.getDataUpd());
		valDTOSchedaProgetto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		valDTOSchedaProgetto.setCountUpd(dac.getCountUpd());
		valDTOSchedaProgetto.setDes(dac.getDes());
		valDTOSchedaProgetto.setDesLn1(dac.getDesLn1());
		valDTOSchedaProgetto.setDesLn2(dac.getDesLn2());
		valDTOSchedaProgetto.setDesReportName(dac.getDesReportName());
		valDTOSchedaProgetto.setQtaPunteggioMin(dac.getQtaPunteggioMin());
		valDTOSchedaProgetto.setQtaPunteggioMax(dac.getQtaPunteggioMax());
		valDTOSchedaProgetto.setFlgItemPesati(dac.getFlgItemPesati());
		valDTOSchedaProgetto.setFlgSchedaUnica(dac.getFlgSchedaUnica());
		valDTOSchedaProgetto.setCodTipoTotale(dac.getCodTipoTotale());
		valDTOSchedaProgetto.setApplicazione(dac.getApplicazione());
		valDTOSchedaProgetto.setCodiceTrasco(dac.getCodiceTrasco());
		valDTOSchedaProgetto.setFlgSetElementiPesati(dac.getFlgSetElementiPesati());
		// The whole note list is passed to ValTipoNotaSchedaMapper, so a null or empty list is
		// handled however that mapper handles it.
		valDTOSchedaProgetto.setListNote(valTipoNotaSchedaMapper.toDTO(dac.getListNote()));
		return valDTOSchedaProgetto;
	}
	
	@Override
	public ValDTOSchedaProgetto[] toDTO( ValDACSchedaProgetto[] dacArray ) throws WebException
	{
		if ( dacArray == null ) {
			return null;
		}
		ValDTOSchedaProgetto[] valDTOSchedaProgettoTmp = new ValDTOSchedaProgetto[dacArray.length];
		// Runs once per batch, before any element is converted, with the unfilled result array
		// (all nulls) and the full source array.
		cdtMapper.loadUserLogCache(valDTOSchedaProgettoTmp,dacArray);
		int i = 0;
		// i tracks the output slot. For example, three DACs with the middle one null give a
		// three-slot array whose middle slot is null, because toDTO returns null for it.
		for ( ValDACSchedaProgetto valDACSchedaProgetto : dacArray ) {
			valDTOSchedaProgettoTmp[i] = toDTO(valDACSchedaProgetto);
			++i;
		}
		return valDTOSchedaProgettoTmp;
	}
	
	@Override
	public List<ValDTOSchedaProgetto> toDTO( List<ValDACSchedaProgetto> dacList ) throws WebException
	{
		if ( dacList == null ) {
			return null;
		}
		List<ValDTOSchedaProgetto> list = new ArrayList<>(dacList.size());
		// The result list is still empty (size 0) when passed here, unlike the array variants,
		// which pass a full-length array.
		cdtMapper.loadUserLogCache(list,dacList);
		for ( ValDACSchedaProgetto valDACSchedaProgetto : dacList ) {
			list.add(toDTO(valDACSchedaProgetto));
		}
		return list;
	}
	
	@Override
	public List<ValDTOSchedaProgetto> toDTOList(ValDACSchedaProgetto[] dacArray) throws WebException
	{
		if ( dacArray == null ) {
			return null;
		}
		List<ValDTOSchedaProgetto> list = new ArrayList<>(dacArray.length);
		// Takes an array and returns a list. An empty array yields an empty ArrayList and a null
		// array yields null.
		cdtMapper.loadUserLogCache(list,dacArray);
		for ( ValDACSchedaProgetto valDACSchedaProgetto : dacArray ) {
			list.add(toDTO(valDACSchedaProgetto));
		}
		return list;
	}
	
	@Override
	public ValDTOSchedaProgetto[] toDTOArray(List<ValDACSchedaProgetto> dacList) throws WebException
	{
		if ( dacList == null ) {
			return null;
		}
		ValDTOSchedaProgetto[] valDTOSchedaProgettoTmp = new ValDTOSchedaProgetto[dacList.size()];
		// Takes a list and returns an array. The cache call and per-element conversion follow the
		// same order as the other DTO batch methods.
		cdtMapper.loadUserLogCache(valDTOSchedaProgettoTmp,dacList);
		int i = 0;
		for ( ValDACSchedaProgetto valDACSchedaProgetto : dacList) {
			valDTOSchedaProgettoTmp[i] = toDTO(valDACSchedaProgetto);
			++i;
		}
		return valDTOSchedaProgettoTmp;
	}
	
	/**
	 * Builds a new DAC on every call, with no proxy check or cache step in this direction.
	 * User-log DTOs are reduced back to Long ids by cdtMapper.resolve.
	 */
	@Override
	public ValDACSchedaProgetto toDAC(ValDTOSchedaProgetto dto) throws WebException
	{
		if ( dto == null ) {
			return null;
		}
		ValDACSchedaProgetto valDACSchedaProgetto = new ValDACSchedaProgetto();
		valDACSchedaProgetto.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		valDACSchedaProgetto.setPkid(dto.getPkid());
		valDACSchedaProgetto.setCRUD(dto.getCRUD());
		valDACSchedaProgetto.setDataIns(dto.getDataIns());
		valDACSchedaProgetto.setDataUpd(dto.getDataUpd());
		valDACSchedaProgetto.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		valDACSchedaProgetto.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		valDACSchedaProgetto.setCountUpd(dto.getCountUpd());
		valDACSchedaProgetto.setDes(dto.getDes());
		valDACSchedaProgetto.setDesLn1(dto.getDesLn1());
		valDACSchedaProgetto.setDesLn2(dto.getDesLn2());
		valDACSchedaProgetto.setDesReportName(dto.getDesReportName());
		valDACSchedaProgetto.setQtaPunteggioMin(dto.getQtaPunteggioMin());
		valDACSchedaProgetto.setQtaPunteggioMax(dto.getQtaPunteggioMax());
		valDACSchedaProgetto.setFlgItemPesati(dto.getFlgItemPesati());
		valDACSchedaProgetto.setFlgSchedaUnica(dto.getFlgSchedaUnica());
		valDACSchedaProgetto.setFlgSetElementiPesati(dto.getFlgSetElementiPesati());
		valDACSchedaProgetto.setCodTipoTotale(dto.getCodTipoTotale());
		// The converted note list is assigned directly here, whereas copyFieldsFromDtoToDac reuses
		// the list the DAC already holds.
		valDACSchedaProgetto.setListNote(valTipoNotaSchedaMapper.toDAC(dto.getListNote()));
		valDACSchedaProgetto.setApplicazione(dto.getApplicazione());
		valDACSchedaProgetto.setCodiceTrasco(dto.getCodiceTrasco());
		return valDACSchedaProgetto;
	}
	
	@Override
	public ValDACSchedaProgetto[] toDAC( ValDTOSchedaProgetto[] dtoArray ) throws WebException
	{
		if ( dtoArray == null ) {
			return null;
		}
		// The result has the same length as the input, and a null DTO element leaves a null slot
		// because toDAC returns null for it.
		ValDACSchedaProgetto[] valDACSchedaProgettoTmp = new ValDACSchedaProgetto[dtoArray.length];
		int i = 0;
		for ( ValDTOSchedaProgetto cantiereSchedaDTO : dtoArray ) {
			valDACSchedaProgettoTmp[i] = toDAC(cantiereSchedaDTO);
			++i;
		}
		return valDACSchedaProgettoTmp;
	}
	
	@Override
	public List<ValDACSchedaProgetto> toDAC( List<ValDTOSchedaProgetto> dtoList ) throws WebException
	{
		if ( dtoList == null ) {
			return null;
		}
		// The list keeps input order, and each element is converted independently through toDAC.
		List<ValDACSchedaProgetto> list = new ArrayList<>(dtoList.size());
		for ( ValDTOSchedaProgetto cantiereSchedaDTO : dtoList ) {
			list.add(toDAC(cantiereSchedaDTO));
		}
		return list;
	}
	
	@Override
	public List<ValDACSchedaProgetto> toDACList(ValDTOSchedaProgetto[] dtoArray) throws WebException
	{
		if ( dtoArray == null ) {
			return null;
		}
		// Takes an array and returns a list. An empty array gives an empty list.
		List<ValDACSchedaProgetto> list = new ArrayList<>(dtoArray.length);
		for ( ValDTOSchedaProgetto cantiereSchedaDTO : dtoArray ) {
			list.add(toDAC(cantiereSchedaDTO));
		}
		return list;
	}
	
	@Override
	public ValDACSchedaProgetto[] toDACArray(List<ValDTOSchedaProgetto> dtoList) throws WebException
	{
		if ( dtoList == null ) {
			return null;
		}
		// Takes a list and returns an array, sized from the list before the loop fills it slot by
		// slot.
		ValDACSchedaProgetto[] valDACSchedaProgettoTmp = new ValDACSchedaProgetto[dtoList.size()];
		int i = 0;
		for ( ValDTOSchedaProgetto cantiereSchedaDTO : dtoList ) {
			valDACSchedaProgettoTmp[i] = toDAC(cantiereSchedaDTO);
			++i;
		}
		return valDACSchedaProgettoTmp;
	}
	
	/**
	 * Overwrites the given DAC's properties with the DTO's values and returns that same DAC. A
	 * null dto returns null and leaves dac untouched. Whenever dto is non-null, dac must be
	 * non-null, because it is dereferenced at once.
	 */
	@Override
	public ValDACSchedaProgetto copyFieldsFromDtoToDac( ValDTOSchedaProgetto dto, ValDACSchedaProgetto dac ) throws WebException
	{
		if ( dto == null ) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDes(dto.getDes());
		dac.setDesLn1(dto.getDesLn1());
		dac.setDesLn2(dto.getDesLn2());
		dac.setDesReportName(dto.getDesReportName());
		dac.setQtaPunteggioMin(dto.getQtaPunteggioMin());
		dac.setQtaPunteggioMax(dto.getQtaPunteggioMax());
		dac.setFlgItemPesati(dto.getFlgItemPesati());
		dac.setFlgSchedaUnica(dto.getFlgSchedaUnica());
		dac.setFlgSetElementiPesati(dto.getFlgSetElementiPesati());
		dac.setCodTipoTotale(dto.getCodTipoTotale());
		// An existing note list is kept as the same object and refilled. For example, with three
		// old notes on the DAC and two in the DTO, that same list instance afterwards holds only
		// the two converted notes. If conversion yields null, the reference itself is set to null.
		if ( dac.getListNote() != null )
		{
			List<ValDACTipoNotaScheda> list = valTipoNotaSchedaMapper.toDAC(dto.getListNote());
			if ( list != null )
			{
				dac.getListNote().clear();
				dac.getListNote().addAll(list);
			}
			else
			{
				dac.setListNote(null);
			}
		}
		else
		{
			// When the DAC has no list, a non-null converted list is assigned, and a null one
			// leaves the field null.
			List<ValDACTipoNotaScheda> list = valTipoNotaSchedaMapper.toDAC(dto.getListNote());
			if ( list != null )
			{
				dac.setListNote(list);
			}
		}
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());
		return dac;
	}

}
