/*
 * Converts between GpxDACModf24 and GpxDTOModf24, either one record or as arrays and lists in
 * matching order. toDTO returns the object from cdtMapper.resolveProxy when there is one;
 * otherwise it copies the fields, with enteaz and grpf24 reduced to light pk references and user
 * ids expanded into user-log DTOs. Batch DTO paths call cdtMapper.loadUserLogCache once, before
 * converting elements. The DAC paths resolve the references back into GpxDACEnteaz and
 * GpxDACGrpf24 and end with CdtMapper.resolveCountUpd. GpxModf24ProgMapperImpl reaches this mapper
 * through Mappers.getMapper to convert its modf24 child.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACModf24 and GpxDTOModf24, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModf24MapperImpl extends GpxModf24Mapper
{

	/**
	 * Helper instances are created with this mapper, through MapStruct's implementation lookup.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOModf24 toDTO(GpxDACModf24 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModf24 gpxDTOModf24 = new GpxDTOModf24();
		// A non-null proxy result short-circuits the whole copy below.
		GpxDTOModf24 target = cdtMapper.resolveProxy(gpxDTOModf24, dac);
		if (target != null) {
			return target;
		}
		gpxDTOModf24.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOModf24.setCRUD(dac.getCRUD());
		gpxDTOModf24.setPkid(dac.getPkid());
		gpxDTOModf24.setDataIns(dac.getDataIns());
		gpxDTOModf24.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOModf24.setDataUpd(dac.getDataUpd());
		gpxDTOModf24.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOModf24.setCountUpd(dac.getCountUpd());
		// Enteaz and grpf24 are reduced by the static toCdtDTOPkLite; toDAC restores them by
		// target class.
		gpxDTOModf24.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOModf24.setGrpf24(CdtMapper.toCdtDTOPkLite(dac.getGrpf24()));
		gpxDTOModf24.setQtaAnno(dac.getQtaAnno());
		gpxDTOModf24.setQtaMese(dac.getQtaMese());
		gpxDTOModf24.setCodTipmodello(dac.getCodTipmodello());
		gpxDTOModf24.setCodStato(dac.getCodStato());
		// Applied last, to the fully populated DTO and its source.
		CdtMapper.resolveToString(gpxDTOModf24, dac);
		return gpxDTOModf24;
	}

	@Override
	public GpxDTOModf24[] toDTO(GpxDACModf24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24[] tmp = new GpxDTOModf24[dacs.length];
		// One call for the whole batch, made while the array is still empty and before the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// A null element gives a null slot and an empty input gives an empty array; i keeps the
		// input order.
		for (GpxDACModf24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOModf24> toDTO(List<GpxDACModf24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOModf24> toDTOList(GpxDACModf24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24> list = new ArrayList<>(dacs.length);
		// Same preparatory call for the array-to-list conversion.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOModf24[] toDTOArray(List<GpxDACModf24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24[] tmp = new GpxDTOModf24[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACModf24 toDAC(GpxDTOModf24 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModf24 d = new GpxDACModf24();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Reverses the user-log conversion of toDTO into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The light references are resolved into GpxDACEnteaz and GpxDACGrpf24 objects.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setCodTipmodello(dto.getCodTipmodello());
		d.setCodStato(dto.getCodStato());
		// Placed after the direct countUpd copy, so whatever it sets wins.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACModf24[] toDAC(GpxDTOModf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache here; elements are converted one by one, null to null.
		GpxDACModf24[] tmp = new GpxDACModf24[dtos.length];
		int i = 0;
		for (GpxDTOModf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACModf24> toDAC(List<GpxDTOModf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24> list = new ArrayList<>(dtos.size());
		for (GpxDTOModf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACModf24> toDACList(GpxDTOModf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24> list = new ArrayList<>(dtos.length);
		for (GpxDTOModf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACModf24[] toDACArray(List<GpxDTOModf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24[] tmp = new GpxDACModf24[dtos.size()];
		int i = 0;
		for (GpxDTOModf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACModf24 copyFieldsFromDtoToDac(GpxDTOModf24 dto, GpxDACModf24 dac) throws WebException
	{
		// With a null dto the given dac stays unchanged and null is returned; a non-null dto
		// requires a non-null dac, or NullPointerException is thrown on the first setter.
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
		dac.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setCodTipmodello(dto.getCodTipmodello());
		dac.setCodStato(dto.getCodStato());
		// Same final step as toDAC; the caller's dac is changed in place and returned.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

