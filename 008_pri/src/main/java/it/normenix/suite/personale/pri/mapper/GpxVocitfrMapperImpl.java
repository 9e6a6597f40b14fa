/*
 * Maps GpxDACVocitfr to GpxDTOVocitfr and back, singly or over arrays and lists. Order is kept,
 * and a null element maps to null at its index. On the way to the DTO, cdtMapper.resolveProxy can
 * supply the whole result. Otherwise the scalars are copied, and the contratto and voce relations
 * are reduced to lite references through CdtMapper.toCdtDTOPkLite. On the way back,
 * cdtMapper.resolve turns those references into GpxDACContratto and GpxDACVoce objects and turns
 * the user-log values into Long ids. The DTO-bound collection methods call loadUserLogCache once
 * before their loop; the DAC-bound ones do not.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVocitfr;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACVocitfr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACVocitfr and GpxDTOVocitfr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVocitfrMapperImpl extends GpxVocitfrMapper
{
	/**
	 * Obtained from MapStruct's Mappers factory when the mapper is constructed. Every conversion
	 * below depends on these two instances.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVocitfr toDTO(GpxDACVocitfr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVocitfr dto = new GpxDTOVocitfr();
		// When resolveProxy gives back an object, that object is the answer: the empty dto is
		// discarded and no field below is copied.
		GpxDTOVocitfr target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodUso(dac.getCodUso());
		// The cast to Object makes the compiler bind to a toCdtDTOPkLite overload whose parameter
		// accepts Object. This call and the one for voce are static, unlike the user-log
		// conversions, which go through the cdtMapper instance.
		dto.setContratto(CdtMapper.toCdtDTOPkLite((Object) dac.getContratto()));
		dto.setVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVoce()));
		// Comes last, so it sees every field already set on dto, including the two lite
		// references.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOVocitfr[] toDTO(GpxDACVocitfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVocitfr[] tmp = new GpxDTOVocitfr[dacs.length];
		// Runs once with the empty output container and every source, ahead of the per-element
		// toDTO calls. Example: an input of length 2 gives a result of length 2, and a null source
		// at index 0 gives null at index 0.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVocitfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVocitfr> toDTO(List<GpxDACVocitfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVocitfr> tmp = new ArrayList<>(dacs.size());
		// An empty list produces an empty ArrayList; only a null list produces null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVocitfr item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVocitfr> toDTOList(GpxDACVocitfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVocitfr> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVocitfr item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOVocitfr[] toDTOArray(List<GpxDACVocitfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVocitfr[] tmp = new GpxDTOVocitfr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVocitfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVocitfr toDAC(GpxDTOVocitfr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy step on this side: a fresh DAC is always created and filled.
		GpxDACVocitfr d = new GpxDACVocitfr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodUso(dto.getCodUso());
		// Each relation is rebuilt from the reference on the DTO into a DAC of the named class
		// through cdtMapper.resolve.
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		// Runs after the last setter, so it acts on the countUpd just copied from dto.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVocitfr[] toDAC(GpxDTOVocitfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound collections have no loadUserLogCache call and simply loop over toDAC in
		// input order.
		GpxDACVocitfr[] tmp = new GpxDACVocitfr[dtos.length];
		int i = 0;
		for (GpxDTOVocitfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVocitfr> toDAC(List<GpxDTOVocitfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVocitfr> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOVocitfr item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACVocitfr> toDACList(GpxDTOVocitfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVocitfr> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOVocitfr item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACVocitfr[] toDACArray(List<GpxDTOVocitfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVocitfr[] tmp = new GpxDACVocitfr[dtos.size()];
		int i = 0;
		for (GpxDTOVocitfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac and returns the same reference. A null dto short-circuits to null
	 * without touching dac. A non-null dto with a null dac ends in a NullPointerException at the
	 * first setter.
	 */
	@Override
	public GpxDACVocitfr copyFieldsFromDtoToDac(GpxDTOVocitfr dto, GpxDACVocitfr dac) throws WebException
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
		dac.setCodUso(dto.getCodUso());
		dac.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

