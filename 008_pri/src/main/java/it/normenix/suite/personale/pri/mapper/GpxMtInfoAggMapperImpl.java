/*
 * Converts GpxDACMtInfoAgg records to GpxDTOMtInfoAgg and back, singly or as arrays and lists,
 * with every batch method looping over the single-object toDTO or toDAC. The three references
 * enteaz, voce and tpspesa travel as light key objects in the DTO. On the way back,
 * cdtMapper.resolve rebuilds them with GpxDACEnteaz, GpxDACVoce and GpxDACMttpspesa. desInfo,
 * desInfo2 and tipo are copied unchanged both ways. copyFieldsFromDtoToDac applies toDAC's copies
 * to a caller-owned object. DTO-bound batches first call loadUserLogCache on the whole batch;
 * DAC-bound batches do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtInfoAgg and GpxDTOMtInfoAgg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtInfoAggMapperImpl extends GpxMtInfoAggMapper
{

	/**
	 * Factory-obtained helper shared by every method of this instance; besides reference
	 * conversion it supplies resolveProxy and the batch loadUserLogCache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtInfoAgg toDTO(GpxDACMtInfoAgg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtInfoAgg gpxDTOMtInfoAgg = new GpxDTOMtInfoAgg();
		// resolveProxy is given the empty DTO and the source. If it answers with an object, that
		// object is the whole result and the source's fields are never copied here.
		GpxDTOMtInfoAgg target = cdtMapper.resolveProxy(gpxDTOMtInfoAgg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtInfoAgg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtInfoAgg.setCRUD(dac.getCRUD());
		gpxDTOMtInfoAgg.setPkid(dac.getPkid());
		gpxDTOMtInfoAgg.setDataIns(dac.getDataIns());
		gpxDTOMtInfoAgg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtInfoAgg.setDataUpd(dac.getDataUpd());
		gpxDTOMtInfoAgg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtInfoAgg.setCountUpd(dac.getCountUpd());
		// Static conversions to light key objects. toDAC maps each one back with cdtMapper.resolve
		// and the matching DAC class, so adding a reference means editing both directions and
		// copyFieldsFromDtoToDac.
		gpxDTOMtInfoAgg.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOMtInfoAgg.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOMtInfoAgg.setTpspesa(CdtMapper.toCdtDTOPkLite(dac.getTpspesa()));
		gpxDTOMtInfoAgg.setDesInfo(dac.getDesInfo());
		gpxDTOMtInfoAgg.setDesInfo2(dac.getDesInfo2());
		gpxDTOMtInfoAgg.setTipo(dac.getTipo());
		// Called only after every field above is set, so it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOMtInfoAgg, dac);
		return gpxDTOMtInfoAgg;
	}

	@Override
	public GpxDTOMtInfoAgg[] toDTO(GpxDACMtInfoAgg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtInfoAgg[] tmp = new GpxDTOMtInfoAgg[dacs.length];
		// One call for the whole batch before the loop, while tmp is still empty, so it runs ahead
		// of every per-element toCdtDTOUserLog. A batch of two records, for instance, triggers one
		// call here and two toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtInfoAgg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtInfoAgg> toDTO(List<GpxDACMtInfoAgg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtInfoAgg> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtInfoAgg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtInfoAgg> toDTOList(GpxDACMtInfoAgg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtInfoAgg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtInfoAgg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtInfoAgg[] toDTOArray(List<GpxDACMtInfoAgg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtInfoAgg[] tmp = new GpxDTOMtInfoAgg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtInfoAgg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtInfoAgg toDAC(GpxDTOMtInfoAgg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtInfoAgg d = new GpxDACMtInfoAgg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// resolve receives the light key object and the DAC class to produce; keep that class in
		// step with the setter's type.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		d.setDesInfo(dto.getDesInfo());
		d.setDesInfo2(dto.getDesInfo2());
		d.setTipo(dto.getTipo());
		// Runs after setCountUpd, so any value it sets on d replaces the one just copied from the
		// DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtInfoAgg[] toDAC(GpxDTOMtInfoAgg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtInfoAgg[] tmp = new GpxDACMtInfoAgg[dtos.length];
		int i = 0;
		// No cache call in this direction; each element is passed to toDAC, so a null slot stays
		// null at its index.
		for (GpxDTOMtInfoAgg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtInfoAgg> toDAC(List<GpxDTOMtInfoAgg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtInfoAgg> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtInfoAgg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtInfoAgg> toDACList(GpxDTOMtInfoAgg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtInfoAgg> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtInfoAgg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtInfoAgg[] toDACArray(List<GpxDTOMtInfoAgg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtInfoAgg[] tmp = new GpxDACMtInfoAgg[dtos.size()];
		int i = 0;
		for (GpxDTOMtInfoAgg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtInfoAgg copyFieldsFromDtoToDac(GpxDTOMtInfoAgg dto, GpxDACMtInfoAgg dac) throws WebException
	{
		// Returns null without touching dac when dto is null. Otherwise dac must not be null,
		// since the setters are called on it directly, and the same instance is returned after
		// being overwritten.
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
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		dac.setDesInfo(dto.getDesInfo());
		dac.setDesInfo2(dto.getDesInfo2());
		dac.setTipo(dto.getTipo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

