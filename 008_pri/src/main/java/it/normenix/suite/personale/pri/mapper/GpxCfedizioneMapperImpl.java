/*
 * Converts training-edition records between GpxDACCfedizione and GpxDTOCfedizione, singly and in
 * arrays and lists. Each record has audit fields, start and end dates copied unchanged, and six
 * entity references. The references are reduced to lite key DTOs outbound and resolved back to DAC
 * types inbound. Batch methods delegate each element to toDTO or toDAC, and only the DAC-to-DTO
 * batches run the user-log preparation step first. copyFieldsFromDtoToDac writes the same mapping
 * onto an existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;
import it.saga.pubblici.personale.dac.GpxDACCftppart;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfedizione and GpxDTOCfedizione, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfedizioneMapperImpl extends GpxCfedizioneMapper
{

	/**
	 * Helpers are created through MapStruct's Mappers factory when this mapper is constructed, not
	 * injected. cdtMapper covers proxies, user logs and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfedizione toDTO(GpxDACCfedizione dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfedizione gpxDTOCfedizione = new GpxDTOCfedizione();
		// When resolveProxy returns a DTO, it is returned directly and the field copies below are
		// skipped for it.
		GpxDTOCfedizione target = cdtMapper.resolveProxy(gpxDTOCfedizione, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfedizione.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfedizione.setCRUD(dac.getCRUD());
		gpxDTOCfedizione.setPkid(dac.getPkid());
		gpxDTOCfedizione.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs. toDAC converts them back to Long through resolve.
		gpxDTOCfedizione.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfedizione.setDataUpd(dac.getDataUpd());
		gpxDTOCfedizione.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfedizione.setCountUpd(dac.getCountUpd());
		// The course, participation type, location, access and both currency references become
		// key-only lite DTOs.
		gpxDTOCfedizione.setCfcorso(CdtMapper.toCdtDTOPkLite(dac.getCfcorso()));
		// Start and end dates pass through unchanged in both directions. No ordering check between
		// them is made here.
		gpxDTOCfedizione.setDtaInizio(dac.getDtaInizio());
		gpxDTOCfedizione.setDtaFine(dac.getDtaFine());
		gpxDTOCfedizione.setCftppart(CdtMapper.toCdtDTOPkLite(dac.getCftppart()));
		gpxDTOCfedizione.setCfluogoform(CdtMapper.toCdtDTOPkLite(dac.getCfluogoform()));
		gpxDTOCfedizione.setTeraccessi(CdtMapper.toCdtDTOPkLite(dac.getTeraccessi()));
		gpxDTOCfedizione.setValutacediz(CdtMapper.toCdtDTOPkLite(dac.getValutacediz()));
		gpxDTOCfedizione.setValutactras(CdtMapper.toCdtDTOPkLite(dac.getValutactras()));
		// Called only after all fields are filled, so it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOCfedizione, dac);
		return gpxDTOCfedizione;
	}

	@Override
	public GpxDTOCfedizione[] toDTO(GpxDACCfedizione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfedizione[] tmp = new GpxDTOCfedizione[dacs.length];
		// loadUserLogCache receives the batch once before any element is converted. Results keep
		// input order and length, with a null element giving null at its index.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfedizione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfedizione> toDTO(List<GpxDACCfedizione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfedizione> list = new ArrayList<>(dacs.size());
		// Same pre-loop step for list input, with output capacity equal to the input size.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfedizione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfedizione> toDTOList(GpxDACCfedizione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfedizione> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfedizione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfedizione[] toDTOArray(List<GpxDACCfedizione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfedizione[] tmp = new GpxDTOCfedizione[dacs.size()];
		// Array sized by dacs.size(), for example 2 items give length 2, and filled by index.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfedizione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfedizione toDAC(GpxDTOCfedizione dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC on every call. Unlike toDTO, there is no proxy shortcut.
		GpxDACCfedizione d = new GpxDACCfedizione();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setCftppart(cdtMapper.resolve(dto.getCftppart(), GpxDACCftppart.class));
		d.setCfluogoform(cdtMapper.resolve(dto.getCfluogoform(), GpxDACCfluogoform.class));
		// TerDACAccessi comes from the territory library, so this reference leaves the personnel
		// DAC package.
		d.setTeraccessi(cdtMapper.resolve(dto.getTeraccessi(), TerDACAccessi.class));
		// valutacediz and valutactras are two separate references of the same type, GpxDACValuta.
		// Each is resolved from its own DTO field, so swapping them would not fail at compile
		// time.
		d.setValutacediz(cdtMapper.resolve(dto.getValutacediz(), GpxDACValuta.class));
		d.setValutactras(cdtMapper.resolve(dto.getValutactras(), GpxDACValuta.class));
		// Runs after every copy, including countUpd, so it sees the finished DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfedizione[] toDAC(GpxDTOCfedizione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches skip loadUserLogCache and convert each element with toDAC in order,
		// keeping nulls in place.
		GpxDACCfedizione[] tmp = new GpxDACCfedizione[dtos.length];
		int i = 0;
		for (GpxDTOCfedizione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfedizione> toDAC(List<GpxDTOCfedizione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfedizione> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfedizione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfedizione> toDACList(GpxDTOCfedizione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfedizione> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfedizione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfedizione[] toDACArray(List<GpxDTOCfedizione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfedizione[] tmp = new GpxDACCfedizione[dtos.size()];
		int i = 0;
		for (GpxDTOCfedizione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfedizione copyFieldsFromDtoToDac(GpxDTOCfedizione dto, GpxDACCfedizione dac) throws WebException
	{
		// A null dto returns null and leaves dac alone. Otherwise dac must not be null, since
		// every mapped field of it is overwritten. The same instance is returned.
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
		dac.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setCftppart(cdtMapper.resolve(dto.getCftppart(), GpxDACCftppart.class));
		dac.setCfluogoform(cdtMapper.resolve(dto.getCfluogoform(), GpxDACCfluogoform.class));
		dac.setTeraccessi(cdtMapper.resolve(dto.getTeraccessi(), TerDACAccessi.class));
		dac.setValutacediz(cdtMapper.resolve(dto.getValutacediz(), GpxDACValuta.class));
		dac.setValutactras(cdtMapper.resolve(dto.getValutactras(), GpxDACValuta.class));
		// Last step, after all fields of dac have been replaced, matching the order used in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
