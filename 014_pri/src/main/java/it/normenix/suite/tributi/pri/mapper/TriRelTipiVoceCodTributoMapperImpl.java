/*
 * Converts records that pair a voice-type reference with codTributo, codTributoAcc, appPrefix,
 * annoIni and annoFin between the DAC and DTO forms, both ways, singly and in arrays or lists.
 * Collections are mapped element by element through the single-item methods, keeping order, length
 * and null slots, and return null only for null input. Only the DTO-bound batches call
 * cdtMapper.loadUserLogCache, once, before their loop. toDAC and copyFieldsFromDtoToDac copy the
 * same fields, one into a new DAC and the other into a given DAC.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelTipiVoceCodTributo;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRelTipiVoceCodTributo and TriDTORelTipiVoceCodTributo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRelTipiVoceCodTributoMapperImpl extends TriRelTipiVoceCodTributoMapper
{

	/**
	 * Created once per mapper via the MapStruct factory and shared by every method for proxy
	 * handling, user-log conversion, reference resolution and the batch preparation call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container: toMsgDTOContainer on the way out, toMsgDacContainer on the
	 * way in.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTORelTipiVoceCodTributo toDTO(TriDACRelTipiVoceCodTributo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTORelTipiVoceCodTributo triDTORelTipiVoceCodTributo = new TriDTORelTipiVoceCodTributo();
		// When this returns non-null, the proxy result is returned unchanged and no field below is
		// copied, so the fresh DTO is used only on a null result.
		TriDTORelTipiVoceCodTributo target = cdtMapper.resolveProxy(triDTORelTipiVoceCodTributo, dac);
		if (target != null) {
			return target;
		}
		triDTORelTipiVoceCodTributo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTORelTipiVoceCodTributo.setCRUD(dac.getCRUD());
		triDTORelTipiVoceCodTributo.setPkid(dac.getPkid());
		triDTORelTipiVoceCodTributo.setDataIns(dac.getDataIns());
		// Insert and update users go through the instance toCdtDTOUserLog; on the way back,
		// resolve with Long.class restores them.
		triDTORelTipiVoceCodTributo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTORelTipiVoceCodTributo.setDataUpd(dac.getDataUpd());
		triDTORelTipiVoceCodTributo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTORelTipiVoceCodTributo.setCountUpd(dac.getCountUpd());
		// The voice type is the only reference in this record and becomes a light key object;
		// every other field is a plain copy.
		triDTORelTipiVoceCodTributo.setTipoVoce(CdtMapper.toCdtDTOPkLite(dac.getTipoVoce()));
		triDTORelTipiVoceCodTributo.setCodTributo(dac.getCodTributo());
		triDTORelTipiVoceCodTributo.setAppPrefix(dac.getAppPrefix());
		// The years are copied as they are; nothing here relates annoIni to annoFin.
		triDTORelTipiVoceCodTributo.setAnnoIni(dac.getAnnoIni());
		triDTORelTipiVoceCodTributo.setAnnoFin(dac.getAnnoFin());
		triDTORelTipiVoceCodTributo.setCodTributoAcc(dac.getCodTributoAcc());
		// This is the last step, after all fields are filled, so it works on the complete DTO and
		// its source.
		CdtMapper.resolveToString(triDTORelTipiVoceCodTributo, dac);
		return triDTORelTipiVoceCodTributo;
	}

	@Override
	public TriDTORelTipiVoceCodTributo[] toDTO(TriDACRelTipiVoceCodTributo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelTipiVoceCodTributo[] tmp = new TriDTORelTipiVoceCodTributo[dacs.length];
		// One call for the whole batch, before any element is converted; calling toDTO item by
		// item outside these batch methods skips it. Two sources give an array of length 2 in
		// source order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelTipiVoceCodTributo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTORelTipiVoceCodTributo> toDTO(List<TriDACRelTipiVoceCodTributo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is the input size, so the list never grows while adding.
		List<TriDTORelTipiVoceCodTributo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelTipiVoceCodTributo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTORelTipiVoceCodTributo> toDTOList(TriDACRelTipiVoceCodTributo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTORelTipiVoceCodTributo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelTipiVoceCodTributo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTORelTipiVoceCodTributo[] toDTOArray(List<TriDACRelTipiVoceCodTributo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelTipiVoceCodTributo[] tmp = new TriDTORelTipiVoceCodTributo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelTipiVoceCodTributo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACRelTipiVoceCodTributo toDAC(TriDTORelTipiVoceCodTributo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a fresh DAC; an existing one is filled instead by copyFieldsFromDtoToDac, which
		// must stay in step with this field list.
		TriDACRelTipiVoceCodTributo d = new TriDACRelTipiVoceCodTributo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The light voice-type key is resolved back to a full PagDACTipoVoci object.
		d.setTipoVoce(cdtMapper.resolve(dto.getTipoVoce(), PagDACTipoVoci.class));
		d.setCodTributo(dto.getCodTributo());
		d.setAppPrefix(dto.getAppPrefix());
		d.setAnnoIni(dto.getAnnoIni());
		d.setAnnoFin(dto.getAnnoFin());
		d.setCodTributoAcc(dto.getCodTributoAcc());
		// Runs after countUpd was copied above, on the finished DAC together with its DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACRelTipiVoceCodTributo[] toDAC(TriDTORelTipiVoceCodTributo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO-bound batches, nothing is prepared first; each element, null ones too, is
		// converted by toDAC alone.
		TriDACRelTipiVoceCodTributo[] tmp = new TriDACRelTipiVoceCodTributo[dtos.length];
		int i = 0;
		for (TriDTORelTipiVoceCodTributo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACRelTipiVoceCodTributo> toDAC(List<TriDTORelTipiVoceCodTributo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelTipiVoceCodTributo> list = new ArrayList<>(dtos.size());
		for (TriDTORelTipiVoceCodTributo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACRelTipiVoceCodTributo> toDACList(TriDTORelTipiVoceCodTributo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelTipiVoceCodTributo> list = new ArrayList<>(dtos.length);
		for (TriDTORelTipiVoceCodTributo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACRelTipiVoceCodTributo[] toDACArray(List<TriDTORelTipiVoceCodTributo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACRelTipiVoceCodTributo[] tmp = new TriDACRelTipiVoceCodTributo[dtos.size()];
		int i = 0;
		for (TriDTORelTipiVoceCodTributo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACRelTipiVoceCodTributo copyFieldsFromDtoToDac(TriDTORelTipiVoceCodTributo dto, TriDACRelTipiVoceCodTributo dac) throws WebException
	{
		// A null dto returns null without touching dac. For a non-null dto, the given dac must be
		// non-null; it is overwritten field by field and returned.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTipoVoce(cdtMapper.resolve(dto.getTipoVoce(), PagDACTipoVoci.class));
		dac.setCodTributo(dto.getCodTributo());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setAnnoIni(dto.getAnnoIni());
		dac.setAnnoFin(dto.getAnnoFin());
		dac.setCodTributoAcc(dto.getCodTributoAcc());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
