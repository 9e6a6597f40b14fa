/*
 * Converts GpxDACRca objects to GpxDTORca and back, for single objects, arrays and lists.
 * Collection methods build a result of the source size and call the single-object toDTO or toDAC
 * for each element in order, so the field rules sit in those two methods and in
 * copyFieldsFromDtoToDac. Four references (tprca, enteaz, elabinizio, elabfine) become
 * toCdtDTOPkLite forms in the DTO and are resolved back by class in the DAC. codStato and the
 * audit fields complete the copy; on the DTO side the user ids pass through the user-log helpers
 * of cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTORca;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTprca;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACRca and GpxDTORca, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRcaMapperImpl extends GpxRcaMapper
{
	/**
	 * Set once per instance from Mappers.getMapper and shared by every method of this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTORca toDTO(GpxDACRca dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORca dto = new GpxDTORca();
		// The fresh DTO and its source are offered to resolveProxy; a non-null answer is returned
		// as is and skips every copy below.
		GpxDTORca target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through cdtMapper, the same instance that the collection
		// methods hand the whole batch to via loadUserLogCache.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The cast gives each getter result the static type Object, which decides which
		// toCdtDTOPkLite overload the compiler picks for all four references.
		dto.setTprca(CdtMapper.toCdtDTOPkLite((Object) dac.getTprca()));
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite((Object) dac.getEnteaz()));
		// elabinizio and elabfine are two separate references, each with its own lightweight form,
		// even though toDAC resolves both to the same GpxDACElab type.
		dto.setElabinizio(CdtMapper.toCdtDTOPkLite((Object) dac.getElabinizio()));
		dto.setElabfine(CdtMapper.toCdtDTOPkLite((Object) dac.getElabfine()));
		// codStato is a plain copy with no conversion in either direction.
		dto.setCodStato(dac.getCodStato());
		// Placed after all setters so it sees the finished DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTORca[] toDTO(GpxDACRca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORca[] tmp = new GpxDTORca[dacs.length];
		// The empty array and all sources go to loadUserLogCache before the first element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORca> toDTO(List<GpxDACRca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORca> tmp = new ArrayList<>(dacs.size());
		// Same step for the list form: the list is still empty here and is filled only by the loop
		// below, in source order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACRca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTORca> toDTOList(GpxDACRca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORca> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACRca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTORca[] toDTOArray(List<GpxDACRca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORca[] tmp = new GpxDTORca[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRca toDAC(GpxDTORca dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRca d = new GpxDACRca();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are resolved back to Long ids, the opposite of toCdtDTOUserLog in
		// toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setTprca(cdtMapper.resolve(dto.getTprca(), GpxDACTprca.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		// Both elaboration references resolve to GpxDACElab; only the field they land in tells
		// them apart.
		d.setElabinizio(cdtMapper.resolve(dto.getElabinizio(), GpxDACElab.class));
		d.setElabfine(cdtMapper.resolve(dto.getElabfine(), GpxDACElab.class));
		d.setCodStato(dto.getCodStato());
		// Called last, after setCountUpd, so nothing below can overwrite what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACRca[] toDAC(GpxDTORca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRca[] tmp = new GpxDACRca[dtos.length];
		int i = 0;
		for (GpxDTORca item : dtos) {
			// A null DTO element turns into a null DAC at the same index, and the DAC direction
			// needs no user-log step.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRca> toDAC(List<GpxDTORca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRca> tmp = new ArrayList<>(dtos.size());
		for (GpxDTORca item : dtos) {
			// Elements are appended in iteration order, so the result matches dtos index for
			// index.
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACRca> toDACList(GpxDTORca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRca> tmp = new ArrayList<>(dtos.length);
		for (GpxDTORca item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACRca[] toDACArray(List<GpxDTORca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRca[] tmp = new GpxDACRca[dtos.size()];
		int i = 0;
		for (GpxDTORca item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRca copyFieldsFromDtoToDac(GpxDTORca dto, GpxDACRca dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was; a non-null dto requires a non-null
		// dac, or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Each mapped field is overwritten with the dto value, including nulls, and the same dac
		// object is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTprca(cdtMapper.resolve(dto.getTprca(), GpxDACTprca.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setElabinizio(cdtMapper.resolve(dto.getElabinizio(), GpxDACElab.class));
		dac.setElabfine(cdtMapper.resolve(dto.getElabfine(), GpxDACElab.class));
		dac.setCodStato(dto.getCodStato());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

