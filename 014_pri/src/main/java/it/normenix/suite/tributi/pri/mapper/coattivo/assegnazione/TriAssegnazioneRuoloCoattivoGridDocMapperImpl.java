/*
 * Converts PagDACDocTestata objects into TriDTOAssegnazioneRuoloCoattivoGridDoc and back, singly
 * or as arrays and lists. Each direction copies exactly the same seven values: messages, CRUD,
 * pkid, des, totEmesso, totDaPagare and the anagrafica reference. That reference becomes a PkLite
 * form in the DTO and is resolved back to An1DACAnagrafeUnica in the DAC. No dates, users or
 * countUpd are copied, and resolveCountUpd is never called. Batch methods loop over the
 * single-object conversion of their direction; the DAC-to-DTO ones first call
 * cdtMapper.loadUserLogCache with the empty result and the source.
 */
package it.normenix.suite.tributi.pri.mapper.coattivo.assegnazione;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivoGridDoc;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for PagDACDocTestata and TriDTOAssegnazioneRuoloCoattivoGridDoc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriAssegnazioneRuoloCoattivoGridDocMapperImpl extends TriAssegnazioneRuoloCoattivoGridDocMapper
{

	/**
	 * MapStruct-obtained helper used for the proxy check, the anagrafica reference and the batch
	 * cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOAssegnazioneRuoloCoattivoGridDoc toDTO(PagDACDocTestata dac) throws WebException
	{
		// Null in gives null out, so null elements keep their place in batches.
		if (dac == null) {
			return null;
		}
		TriDTOAssegnazioneRuoloCoattivoGridDoc dto = new TriDTOAssegnazioneRuoloCoattivoGridDoc();
		TriDTOAssegnazioneRuoloCoattivoGridDoc target = cdtMapper.resolveProxy(dto, dac);
		// A non-null proxy result is returned directly, skipping all copies below.
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// The anagrafica becomes a PkLite form via the static helper; toDAC resolves it back.
		dto.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
		dto.setDes(dac.getDes());
		dto.setTotEmesso(dac.getTotEmesso());
		dto.setTotDaPagare(dac.getTotDaPagare());
		// Runs after the other fields are set, so it receives the filled DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public TriDTOAssegnazioneRuoloCoattivoGridDoc[] toDTO(PagDACDocTestata[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOAssegnazioneRuoloCoattivoGridDoc[] tmp = new TriDTOAssegnazioneRuoloCoattivoGridDoc[dacs.length];
		// Called once with the empty result and the whole source before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (PagDACDocTestata item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> toDTO(List<PagDACDocTestata> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// An empty source gives an empty list; order follows the source list.
		List<TriDTOAssegnazioneRuoloCoattivoGridDoc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (PagDACDocTestata item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> toDTOList(PagDACDocTestata[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Array in, list out, with the same cache call first.
		List<TriDTOAssegnazioneRuoloCoattivoGridDoc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (PagDACDocTestata item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOAssegnazioneRuoloCoattivoGridDoc[] toDTOArray(List<PagDACDocTestata> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List in, array out; i places each result at its source's index.
		TriDTOAssegnazioneRuoloCoattivoGridDoc[] tmp = new TriDTOAssegnazioneRuoloCoattivoGridDoc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (PagDACDocTestata item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public PagDACDocTestata toDAC(TriDTOAssegnazioneRuoloCoattivoGridDoc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Only the six values below plus messages are set; every other DAC field keeps its
		// constructor value.
		PagDACDocTestata d = new PagDACDocTestata();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		// Resolves the PkLite form back into an An1DACAnagrafeUnica.
		d.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		d.setDes(dto.getDes());
		d.setTotEmesso(dto.getTotEmesso());
		d.setTotDaPagare(dto.getTotDaPagare());
		// Returned without any countUpd step, unlike the other DAC types here.
		return d;
	}

	@Override
	public PagDACDocTestata[] toDAC(TriDTOAssegnazioneRuoloCoattivoGridDoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache call in this direction; each element goes through toDAC.
		PagDACDocTestata[] tmp = new PagDACDocTestata[dtos.length];
		int i = 0;
		for (TriDTOAssegnazioneRuoloCoattivoGridDoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<PagDACDocTestata> toDAC(List<TriDTOAssegnazioneRuoloCoattivoGridDoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Sized to the source; null elements map to null entries.
		List<PagDACDocTestata> list = new ArrayList<>(dtos.size());
		for (TriDTOAssegnazioneRuoloCoattivoGridDoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<PagDACDocTestata> toDACList(TriDTOAssegnazioneRuoloCoattivoGridDoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array in, list out, in array order.
		List<PagDACDocTestata> list = new ArrayList<>(dtos.length);
		for (TriDTOAssegnazioneRuoloCoattivoGridDoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public PagDACDocTestata[] toDACArray(List<TriDTOAssegnazioneRuoloCoattivoGridDoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List in, array out, sized to dtos.size().
		PagDACDocTestata[] tmp = new PagDACDocTestata[dtos.size()];
		int i = 0;
		for (TriDTOAssegnazioneRuoloCoattivoGridDoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public PagDACDocTestata copyFieldsFromDtoToDac(TriDTOAssegnazioneRuoloCoattivoGridDoc dto, PagDACDocTestata dac) throws WebException
	{
		// A null DTO leaves the caller's dac untouched and returns null.
		if (dto == null) {
			return null;
		}
		// Writes the same seven values as toDAC into the caller's dac, nulls included.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		dac.setDes(dto.getDes());
		dac.setTotEmesso(dto.getTotEmesso());
		dac.setTotDaPagare(dto.getTotDaPagare());
		// Returns the very dac that was passed in, now updated.
		return dac;
	}

}
