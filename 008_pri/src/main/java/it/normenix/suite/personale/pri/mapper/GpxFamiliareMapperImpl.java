/*
 * Converts records that hold a linked person, a surname, a name and two key references (an1Fam and
 * relazioni) between their DAC and DTO forms. GpxPersonaMapper converts the person as a whole
 * nested object. toDTO fills every field. toDAC builds a new DAC and sets the person and names but
 * not an1Fam or relazioni, while copyFieldsFromDtoToDac also resolves those two onto the DAC
 * passed in. Both DAC directions end with resolveCountUpd followed by the inherited
 * afterMappingToDac. Collection methods convert their elements in source order, and the toDTO ones
 * call loadUserLogCache once first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFamiliare;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFamiliare and GpxDTOFamiliare, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFamiliareMapperImpl extends GpxFamiliareMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used only for the persona field, in all three single-record methods.
	 */
	private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);

	/**
	 * Converts one record to the DTO. A non-null object from cdtMapper.resolveProxy is returned as
	 * it is, before any field is copied.
	 */
	@Override
	public GpxDTOFamiliare toDTO(GpxDACFamiliare dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFamiliare gpxDTOFamiliare = new GpxDTOFamiliare();
		GpxDTOFamiliare target = cdtMapper.resolveProxy(gpxDTOFamiliare, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFamiliare.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFamiliare.setCRUD(dac.getCRUD());
		gpxDTOFamiliare.setPkid(dac.getPkid());
		gpxDTOFamiliare.setDataIns(dac.getDataIns());
		gpxDTOFamiliare.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFamiliare.setDataUpd(dac.getDataUpd());
		gpxDTOFamiliare.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFamiliare.setCountUpd(dac.getCountUpd());
		// persona becomes a full DTO, while an1Fam and relazioni become key references through
		// toCdtDTOPkLite.
		gpxDTOFamiliare.setPersona(gpxPersonaMapper.toDTO(dac.getPersona()));
		gpxDTOFamiliare.setCognome(dac.getCognome());
		gpxDTOFamiliare.setNome(dac.getNome());
		gpxDTOFamiliare.setAn1Fam(CdtMapper.toCdtDTOPkLite(dac.getAn1Fam()));
		gpxDTOFamiliare.setRelazioni(CdtMapper.toCdtDTOPkLite(dac.getRelazioni()));
		// Runs only after every field is set.
		CdtMapper.resolveToString(gpxDTOFamiliare, dac);
		return gpxDTOFamiliare;
	}

	/**
	 * Array version: one loadUserLogCache call before conversion, then each record goes through
	 * toDTO by index; null elements become null slots.
	 */
	@Override
	public GpxDTOFamiliare[] toDTO(GpxDACFamiliare[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFamiliare[] tmp = new GpxDTOFamiliare[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFamiliare item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version: an ArrayList presized to dacs.size(), with the same single loadUserLogCache
	 * call first.
	 */
	@Override
	public List<GpxDTOFamiliare> toDTO(List<GpxDACFamiliare> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFamiliare> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFamiliare item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list, using the same steps.
	 */
	@Override
	public List<GpxDTOFamiliare> toDTOList(GpxDACFamiliare[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFamiliare> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFamiliare item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dacs.size(), filled by index.
	 */
	@Override
	public GpxDTOFamiliare[] toDTOArray(List<GpxDACFamiliare> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFamiliare[] tmp = new GpxDTOFamiliare[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFamiliare item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Converts one record to the DAC. A constructor creates the DAC, so an1Fam and relazioni,
	 * which are not set here, keep the defaults that constructor gives them.
	 */
	@Override
	public GpxDACFamiliare toDAC(GpxDTOFamiliare dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFamiliare d = new GpxDACFamiliare();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The person goes back through GpxPersonaMapper.toDAC as a full object.
		d.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		d.setCognome(dto.getCognome());
		d.setNome(dto.getNome());
		// resolveCountUpd comes before afterMappingToDac, so the hook sees every copied field and
		// the final countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		afterMappingToDac(dto, d);
		return d;
	}

	/**
	 * Converts an array back to DACs without a loadUserLogCache step; null elements stay null.
	 */
	@Override
	public GpxDACFamiliare[] toDAC(GpxDTOFamiliare[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFamiliare[] tmp = new GpxDACFamiliare[dtos.length];
		int i = 0;
		for (GpxDTOFamiliare item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version, filled in source order.
	 */
	@Override
	public List<GpxDACFamiliare> toDAC(List<GpxDTOFamiliare> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFamiliare> list = new ArrayList<>(dtos.size());
		for (GpxDTOFamiliare item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list.
	 */
	@Override
	public List<GpxDACFamiliare> toDACList(GpxDTOFamiliare[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFamiliare> list = new ArrayList<>(dtos.length);
		for (GpxDTOFamiliare item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dtos.size().
	 */
	@Override
	public GpxDACFamiliare[] toDACArray(List<GpxDTOFamiliare> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFamiliare[] tmp = new GpxDACFamiliare[dtos.size()];
		int i = 0;
		for (GpxDTOFamiliare item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the DAC passed in and returns it. A null dto returns null, and a null dac with a
	 * non-null dto fails at the first setter.
	 */
	@Override
	public GpxDACFamiliare copyFieldsFromDtoToDac(GpxDTOFamiliare dto, GpxDACFamiliare dac) throws WebException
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
		dac.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		dac.setCognome(dto.getCognome());
		dac.setNome(dto.getNome());
		// an1Fam and relazioni are resolved back by class to An1DACAnagrafeUnica and
		// AnaDACRelazioni; toDAC has no equivalent of these two steps.
		dac.setAn1Fam(cdtMapper.resolve(dto.getAn1Fam(), An1DACAnagrafeUnica.class));
		dac.setRelazioni(cdtMapper.resolve(dto.getRelazioni(), AnaDACRelazioni.class));
		CdtMapper.resolveCountUpd(dto, dac);
		// Runs last, after resolveCountUpd, just as it does in toDAC.
		afterMappingToDac(dto, dac);
		return dac;
	}

}
