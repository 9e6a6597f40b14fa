/*
 * Converts Modf24dett records between the persistence object and the DTO, one at a time or as
 * arrays and lists in either direction. Every batch method sizes its result from the input and
 * hands each element to the single-item toDTO or toDAC. The DTO-bound batches first call
 * loadUserLogCache once, passing the empty target and the source. Six references to other records
 * leave as CdtMapper key objects and return through cdtMapper.resolve with the target class. The
 * two user fields become user-log DTOs and return as Long values.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24dett;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.dac.GpxDACSezmodf24;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACModf24dett and GpxDTOModf24dett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModf24dettMapperImpl extends GpxModf24dettMapper
{

	/**
	 * Handles proxy detection, the user-log conversion, the batch user-log step and resolving DTO
	 * values back to persistence objects; the static CdtMapper calls below do not go through this
	 * instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container: toMsgDTOContainer on the DTO side, toMsgDacContainer on the
	 * persistence side.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * All four DTO-bound batch methods call this single-record conversion, so a change to the
	 * field list here reaches every batch result.
	 */
	@Override
	public GpxDTOModf24dett toDTO(GpxDACModf24dett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModf24dett gpxDTOModf24dett = new GpxDTOModf24dett();
		// resolveProxy receives the fresh DTO and the source; a non-null answer is returned as it
		// is, skipping every setter below and resolveToString, so the fields are filled only when
		// it returns null.
		GpxDTOModf24dett target = cdtMapper.resolveProxy(gpxDTOModf24dett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOModf24dett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOModf24dett.setCRUD(dac.getCRUD());
		gpxDTOModf24dett.setPkid(dac.getPkid());
		gpxDTOModf24dett.setDataIns(dac.getDataIns());
		// The user ids leave as user-log DTOs through the instance mapper; toDAC turns them back
		// with resolve(..., Long.class).
		gpxDTOModf24dett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOModf24dett.setDataUpd(dac.getDataUpd());
		gpxDTOModf24dett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOModf24dett.setCountUpd(dac.getCountUpd());
		// toCdtDTOPkLite reduces each related record to a key object. toDAC restores each one with
		// its matching persistence class. Adding a reference therefore means editing toDTO, toDAC
		// and copyFieldsFromDtoToDac together.
		gpxDTOModf24dett.setModf24(CdtMapper.toCdtDTOPkLite(dac.getModf24()));
		gpxDTOModf24dett.setModf24prog(CdtMapper.toCdtDTOPkLite(dac.getModf24prog()));
		gpxDTOModf24dett.setSezmodf24(CdtMapper.toCdtDTOPkLite(dac.getSezmodf24()));
		gpxDTOModf24dett.setCodicetributo(CdtMapper.toCdtDTOPkLite(dac.getCodicetributo()));
		gpxDTOModf24dett.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOModf24dett.setGrpf24(CdtMapper.toCdtDTOPkLite(dac.getGrpf24()));
		gpxDTOModf24dett.setCodEnte(dac.getCodEnte());
		gpxDTOModf24dett.setDesIdentif(dac.getDesIdentif());
		gpxDTOModf24dett.setCodRifa(dac.getCodRifa());
		gpxDTOModf24dett.setCodRifb(dac.getCodRifb());
		gpxDTOModf24dett.setImpDebito(dac.getImpDebito());
		gpxDTOModf24dett.setImpCredito(dac.getImpCredito());
		gpxDTOModf24dett.setQtaAnno(dac.getQtaAnno());
		gpxDTOModf24dett.setQtaMese(dac.getQtaMese());
		gpxDTOModf24dett.setCodTipoModello(dac.getCodTipoModello());
		// Runs after every field is set, so it sees the completed DTO; the proxy path never
		// reaches it.
		CdtMapper.resolveToString(gpxDTOModf24dett, dac);
		return gpxDTOModf24dett;
	}

	/**
	 * Example: three records whose middle entry is null give a three-slot array with DTOs in slots
	 * 0 and 2 and null in slot 1, because toDTO returns null for that element; an empty input
	 * gives an empty array.
	 */
	@Override
	public GpxDTOModf24dett[] toDTO(GpxDACModf24dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24dett[] tmp = new GpxDTOModf24dett[dacs.length];
		// Called once, before any element is converted, with the still-empty array and the whole
		// source, so it precedes every toCdtDTOUserLog call made inside toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The for-each loop gives no index, so i tracks the slot to fill; it ends equal to
		// dacs.length.
		int i = 0;
		for (GpxDACModf24dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOModf24dett> toDTO(List<GpxDACModf24dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list gets capacity dacs.size() and is filled by add, so its size equals the input
		// size, null elements included.
		List<GpxDTOModf24dett> list = new ArrayList<>(dacs.size());
		// The same single pre-step as the array form, here given the empty list.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOModf24dett> toDTOList(GpxDACModf24dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24dett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOModf24dett[] toDTOArray(List<GpxDACModf24dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length is fixed at dacs.size() before the loop, so the list must not change
		// size while it is being read.
		GpxDTOModf24dett[] tmp = new GpxDTOModf24dett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a new persistence object; unlike toDTO there is no proxy shortcut and no
	 * resolveToString call.
	 */
	@Override
	public GpxDACModf24dett toDAC(GpxDTOModf24dett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModf24dett d = new GpxDACModf24dett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The class passed to cdtMapper.resolve picks what the DTO value becomes: Long for the two
		// user fields, the related persistence classes for the six references.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setModf24(cdtMapper.resolve(dto.getModf24(), GpxDACModf24.class));
		d.setModf24prog(cdtMapper.resolve(dto.getModf24prog(), GpxDACModf24prog.class));
		d.setSezmodf24(cdtMapper.resolve(dto.getSezmodf24(), GpxDACSezmodf24.class));
		d.setCodicetributo(cdtMapper.resolve(dto.getCodicetributo(), PagDACCodiciTributo.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		d.setCodEnte(dto.getCodEnte());
		d.setDesIdentif(dto.getDesIdentif());
		d.setCodRifa(dto.getCodRifa());
		d.setCodRifb(dto.getCodRifb());
		d.setImpDebito(dto.getImpDebito());
		d.setImpCredito(dto.getImpCredito());
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setCodTipoModello(dto.getCodTipoModello());
		// Runs last, after countUpd was copied directly above, so it sees the DTO and the fully
		// filled persistence object together.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound batch methods, this one and the three below, make no loadUserLogCache call;
	 * each element goes straight through toDAC.
	 */
	@Override
	public GpxDACModf24dett[] toDAC(GpxDTOModf24dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24dett[] tmp = new GpxDACModf24dett[dtos.length];
		int i = 0;
		for (GpxDTOModf24dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACModf24dett> toDAC(List<GpxDTOModf24dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24dett> list = new ArrayList<>(dtos.size());
		for (GpxDTOModf24dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACModf24dett> toDACList(GpxDTOModf24dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24dett> list = new ArrayList<>(dtos.length);
		for (GpxDTOModf24dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACModf24dett[] toDACArray(List<GpxDTOModf24dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24dett[] tmp = new GpxDACModf24dett[dtos.size()];
		int i = 0;
		for (GpxDTOModf24dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's object and returns that same object. A null dto returns null and
	 * leaves dac unchanged. With a non-null dto, dac must not be null, or the first setter throws
	 * NullPointerException. The steps match toDAC, so edit both together.
	 */
	@Override
	public GpxDACModf24dett copyFieldsFromDtoToDac(GpxDTOModf24dett dto, GpxDACModf24dett dac) throws WebException
	{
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
		dac.setModf24(cdtMapper.resolve(dto.getModf24(), GpxDACModf24.class));
		dac.setModf24prog(cdtMapper.resolve(dto.getModf24prog(), GpxDACModf24prog.class));
		dac.setSezmodf24(cdtMapper.resolve(dto.getSezmodf24(), GpxDACSezmodf24.class));
		dac.setCodicetributo(cdtMapper.resolve(dto.getCodicetributo(), PagDACCodiciTributo.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		dac.setCodEnte(dto.getCodEnte());
		dac.setDesIdentif(dto.getDesIdentif());
		dac.setCodRifa(dto.getCodRifa());
		dac.setCodRifb(dto.getCodRifb());
		dac.setImpDebito(dto.getImpDebito());
		dac.setImpCredito(dto.getImpCredito());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setCodTipoModello(dto.getCodTipoModello());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

