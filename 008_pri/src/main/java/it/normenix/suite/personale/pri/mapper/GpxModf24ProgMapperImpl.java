/*
 * Converts between GpxDACModf24prog and GpxDTOModf24prog, one record or as arrays and lists that
 * keep their order. toDTO returns the cdtMapper.resolveProxy result when it is not null; otherwise
 * it copies the fields. The modf24 child is converted in full by the nested GpxModf24Mapper, while
 * enteaz and grpf24 travel only as light pk references. Batch DTO conversions call
 * cdtMapper.loadUserLogCache once before their loops. toDAC and copyFieldsFromDtoToDac reverse
 * every field, bringing modf24 back through the same nested mapper, and end with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24prog;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACModf24prog and GpxDTOModf24prog, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModf24ProgMapperImpl extends GpxModf24ProgMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper gives the GpxModf24MapperImpl implementation, so the modf24 child passes
	 * through that class's own proxy check and field copy.
	 */
	private final GpxModf24Mapper gpxModf24Mapper = Mappers.getMapper(GpxModf24Mapper.class);

	@Override
	public GpxDTOModf24prog toDTO(GpxDACModf24prog dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModf24prog gpxDTOModf24prog = new GpxDTOModf24prog();
		// If resolveProxy returns an object, it is the result and nothing below runs, including
		// the nested modf24 conversion.
		GpxDTOModf24prog target = cdtMapper.resolveProxy(gpxDTOModf24prog, dac);
		if (target != null) {
			return target;
		}
		gpxDTOModf24prog.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOModf24prog.setCRUD(dac.getCRUD());
		gpxDTOModf24prog.setPkid(dac.getPkid());
		gpxDTOModf24prog.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through the instance helper.
		gpxDTOModf24prog.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOModf24prog.setDataUpd(dac.getDataUpd());
		gpxDTOModf24prog.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOModf24prog.setCountUpd(dac.getCountUpd());
		// The nested call is the single-record toDTO, so the child records get no separate
		// loadUserLogCache call of their own.
		gpxDTOModf24prog.setModf24(gpxModf24Mapper.toDTO(dac.getModf24()));
		// Unlike modf24, these two references are copied only as light pk objects.
		gpxDTOModf24prog.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOModf24prog.setGrpf24(CdtMapper.toCdtDTOPkLite(dac.getGrpf24()));
		gpxDTOModf24prog.setQtaProgmodello(dac.getQtaProgmodello());
		gpxDTOModf24prog.setQtaAtto(dac.getQtaAtto());
		gpxDTOModf24prog.setCodUfffin(dac.getCodUfffin());
		gpxDTOModf24prog.setDtaVersamento(dac.getDtaVersamento());
		gpxDTOModf24prog.setFlgAnnosolare(dac.getFlgAnnosolare());
		gpxDTOModf24prog.setQtaAnno(dac.getQtaAnno());
		gpxDTOModf24prog.setQtaMese(dac.getQtaMese());
		gpxDTOModf24prog.setCodTipomodello(dac.getCodTipomodello());
		// Runs after all fields and the nested child are set.
		CdtMapper.resolveToString(gpxDTOModf24prog, dac);
		return gpxDTOModf24prog;
	}

	@Override
	public GpxDTOModf24prog[] toDTO(GpxDACModf24prog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24prog[] tmp = new GpxDTOModf24prog[dacs.length];
		// Called once, with the empty array and all sources, before any record is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Null entries give null slots and an empty array gives an empty array; i keeps the
		// positions aligned.
		for (GpxDACModf24prog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOModf24prog> toDTO(List<GpxDACModf24prog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24prog> list = new ArrayList<>(dacs.size());
		// Same one-time preparatory call, made with the list before it is filled.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24prog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOModf24prog> toDTOList(GpxDACModf24prog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24prog> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24prog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOModf24prog[] toDTOArray(List<GpxDACModf24prog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24prog[] tmp = new GpxDTOModf24prog[dacs.size()];
		// The array is sized from the list; this call comes before the loop as in the other batch
		// paths.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24prog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACModf24prog toDAC(GpxDTOModf24prog dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModf24prog d = new GpxDACModf24prog();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Turns the user-log DTOs back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The child goes back through GpxModf24MapperImpl.toDAC, which itself ends with
		// resolveCountUpd for the child.
		d.setModf24(gpxModf24Mapper.toDAC(dto.getModf24()));
		// Light references are resolved into GpxDACEnteaz and GpxDACGrpf24 by their target class.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		d.setQtaProgmodello(dto.getQtaProgmodello());
		d.setQtaAtto(dto.getQtaAtto());
		d.setCodUfffin(dto.getCodUfffin());
		d.setDtaVersamento(dto.getDtaVersamento());
		d.setFlgAnnosolare(dto.getFlgAnnosolare());
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setCodTipomodello(dto.getCodTipomodello());
		// Comes after the direct countUpd copy, so any value it writes takes precedence.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACModf24prog[] toDAC(GpxDTOModf24prog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC batches skip loadUserLogCache; each element goes through toDAC, and null stays null.
		GpxDACModf24prog[] tmp = new GpxDACModf24prog[dtos.length];
		int i = 0;
		for (GpxDTOModf24prog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACModf24prog> toDAC(List<GpxDTOModf24prog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Capacity is preset to the input size; the output order follows the list.
		List<GpxDACModf24prog> list = new ArrayList<>(dtos.size());
		for (GpxDTOModf24prog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACModf24prog> toDACList(GpxDTOModf24prog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24prog> list = new ArrayList<>(dtos.length);
		for (GpxDTOModf24prog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACModf24prog[] toDACArray(List<GpxDTOModf24prog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24prog[] tmp = new GpxDACModf24prog[dtos.size()];
		int i = 0;
		for (GpxDTOModf24prog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACModf24prog copyFieldsFromDtoToDac(GpxDTOModf24prog dto, GpxDACModf24prog dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was; otherwise dac must not be null, since
		// the first setter would throw NullPointerException.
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
		// Replaces the child on dac with a newly built DAC instead of updating the existing child.
		dac.setModf24(gpxModf24Mapper.toDAC(dto.getModf24()));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		dac.setQtaProgmodello(dto.getQtaProgmodello());
		dac.setQtaAtto(dto.getQtaAtto());
		dac.setCodUfffin(dto.getCodUfffin());
		dac.setDtaVersamento(dto.getDtaVersamento());
		dac.setFlgAnnosolare(dto.getFlgAnnosolare());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setCodTipomodello(dto.getCodTipomodello());
		// Same closing step as toDAC; the dac that was passed in is returned.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

