/*
 * Converts GpxDACCariltrim records to GpxDTOCariltrim and back, singly or in arrays and lists.
 * Each record holds two references, enteaz and cadip. Toward the DTO they are reduced through
 * CdtMapper.toCdtDTOPkLite, and toward the DAC they are rebuilt by cdtMapper.resolve with
 * GpxDACEnteaz.class and GpxDACCadip.class. All batch methods loop over the single-item toDTO or
 * toDAC, keeping positions, and the DTO-side ones call cdtMapper.loadUserLogCache on the whole
 * source first. copyFieldsFromDtoToDac applies toDAC's copies to an existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCariltrim;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCariltrim and GpxDTOCariltrim, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCariltrimMapperImpl extends GpxCariltrimMapper
{

	/**
	 * Created through MapStruct's Mappers.getMapper along with this instance, then reused by every
	 * conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * resolveProxy gets the new DTO first, and any non-null answer is returned as is. Only a null
	 * answer leads to the field-by-field copy.
	 */
	@Override
	public GpxDTOCariltrim toDTO(GpxDACCariltrim dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCariltrim gpxDTOCariltrim = new GpxDTOCariltrim();
		GpxDTOCariltrim target = cdtMapper.resolveProxy(gpxDTOCariltrim, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCariltrim.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCariltrim.setCRUD(dac.getCRUD());
		gpxDTOCariltrim.setPkid(dac.getPkid());
		gpxDTOCariltrim.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs; batch callers have already passed all items to
		// loadUserLogCache.
		gpxDTOCariltrim.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCariltrim.setDataUpd(dac.getDataUpd());
		gpxDTOCariltrim.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCariltrim.setCountUpd(dac.getCountUpd());
		// Both references, enteaz here and cadip below, are reduced by the same static helper.
		// qtaAnno, qtaMese and codStato between them are copied unchanged.
		gpxDTOCariltrim.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCariltrim.setQtaAnno(dac.getQtaAnno());
		gpxDTOCariltrim.setQtaMese(dac.getQtaMese());
		gpxDTOCariltrim.setCodStato(dac.getCodStato());
		gpxDTOCariltrim.setCadip(CdtMapper.toCdtDTOPkLite(dac.getCadip()));
		// Called after every setter, so it sees both references already set.
		CdtMapper.resolveToString(gpxDTOCariltrim, dac);
		return gpxDTOCariltrim;
	}

	/**
	 * Slot-by-slot conversion: [a, null, b] gives [A, null, B], and an empty array gives an empty
	 * array.
	 */
	@Override
	public GpxDTOCariltrim[] toDTO(GpxDACCariltrim[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCariltrim[] tmp = new GpxDTOCariltrim[dacs.length];
		// One call for the whole batch, made while the result is still empty.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCariltrim item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version of the array method; capacity equals the source size, and order and nulls carry
	 * over.
	 */
	@Override
	public List<GpxDTOCariltrim> toDTO(List<GpxDACCariltrim> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCariltrim> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCariltrim item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list; same preparation and per-item conversion as the array-to-array form.
	 */
	@Override
	public List<GpxDTOCariltrim> toDTOList(GpxDACCariltrim[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCariltrim> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCariltrim item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array; slot k takes the k-th item in iteration order.
	 */
	@Override
	public GpxDTOCariltrim[] toDTOArray(List<GpxDACCariltrim> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCariltrim[] tmp = new GpxDTOCariltrim[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCariltrim item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check, copying every field the DTO carries.
	 */
	@Override
	public GpxDACCariltrim toDAC(GpxDTOCariltrim dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCariltrim d = new GpxDACCariltrim();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each user-log DTO is resolved back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each reference is rebuilt by resolve with its own DAC class: GpxDACEnteaz here and
		// GpxDACCadip for cadip below.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setCodStato(dto.getCodStato());
		d.setCadip(cdtMapper.resolve(dto.getCadip(), GpxDACCadip.class));
		// Runs last, so it sees the DAC complete, including countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Index-matched toDAC calls; no batch step runs first.
	 */
	@Override
	public GpxDACCariltrim[] toDAC(GpxDTOCariltrim[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCariltrim[] tmp = new GpxDACCariltrim[dtos.length];
		int i = 0;
		for (GpxDTOCariltrim item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized to dtos.size(); null entries stay null.
	 */
	@Override
	public List<GpxDACCariltrim> toDAC(List<GpxDTOCariltrim> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCariltrim> list = new ArrayList<>(dtos.size());
		for (GpxDTOCariltrim item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCariltrim> toDACList(GpxDTOCariltrim[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCariltrim> list = new ArrayList<>(dtos.length);
		for (GpxDTOCariltrim item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCariltrim[] toDACArray(List<GpxDTOCariltrim> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCariltrim[] tmp = new GpxDACCariltrim[dtos.size()];
		int i = 0;
		for (GpxDTOCariltrim item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same copies as toDAC, both references included, made onto the caller's dac, which is
	 * returned.
	 */
	@Override
	public GpxDACCariltrim copyFieldsFromDtoToDac(GpxDTOCariltrim dto, GpxDACCariltrim dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. Otherwise dac must be non-null, or the
		// first setter throws NullPointerException.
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setCodStato(dto.getCodStato());
		dac.setCadip(cdtMapper.resolve(dto.getCadip(), GpxDACCadip.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
