/*
 * Converts macro-service rows between TriDACMacroServizi and TriDTOMacroServizi, one object at a
 * time or in batches. The single-object toDTO and toDAC do all the field work. The array and list
 * variants size their result to the input and call the single form once per element, in order. On
 * the DAC-to-DTO side they first pass the empty result and the whole input to
 * cdtMapper.loadUserLogCache. Plain fields are copied as they are, user ids go through cdtMapper,
 * and references to other entities become CdtDTOPkLite going out and are resolved back to their
 * DAC classes coming in. copyFieldsFromDtoToDac does toDAC's work on an existing object.
 */
package it.normenix.suite.core.tributi.lib.mapper.macroServizi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.macroServizi.TriDTOMacroServizi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACMacroServizi and TriDTOMacroServizi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriMacroServiziMapperImpl extends TriMacroServiziMapper
{

	/**
	 * Both helper mappers come from MapStruct's factory once per instance, and every conversion
	 * here uses them: messages go through msgMessagesMapper, everything else through cdtMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOMacroServizi toDTO(TriDACMacroServizi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOMacroServizi triDTOMacroServizi = new TriDTOMacroServizi();
		// resolveProxy gets the fresh DTO and the source; when it returns an object, that object
		// is the result as it is and none of the copies below run, so fields set only below never
		// reach that result.
		TriDTOMacroServizi target = cdtMapper.resolveProxy(triDTOMacroServizi, dac);
		if (target != null) {
			return target;
		}
		triDTOMacroServizi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOMacroServizi.setCRUD(dac.getCRUD());
		triDTOMacroServizi.setPkid(dac.getPkid());
		triDTOMacroServizi.setDataIns(dac.getDataIns());
		// Insert and update user ids become user-log DTOs through the instance method, while the
		// entity references below go through the static toCdtDTOPkLite.
		triDTOMacroServizi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOMacroServizi.setDataUpd(dac.getDataUpd());
		triDTOMacroServizi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOMacroServizi.setCountUpd(dac.getCountUpd());
		triDTOMacroServizi.setCod(dac.getCod());
		triDTOMacroServizi.setDes(dac.getDes());
		triDTOMacroServizi.setAppPrefix(dac.getAppPrefix());
		triDTOMacroServizi.setIdAcl(dac.getIdAcl());
		// Each referenced entity (causale, the two VAT rates, voice type, tax code, sender
		// registry and sender contact) is reduced to a CdtDTOPkLite.
		triDTOMacroServizi.setCausale(CdtMapper.toCdtDTOPkLite(dac.getCausale()));
		triDTOMacroServizi.setArrotondamento(dac.getArrotondamento());
		triDTOMacroServizi.setSpeseSpedizione(dac.getSpeseSpedizione());
		triDTOMacroServizi.setSpeseSpedizioneNazionali(dac.getSpeseSpedizioneNazionali());
		triDTOMacroServizi.setSpeseSpedizioneInternazionali(dac.getSpeseSpedizioneInternazionali());
		triDTOMacroServizi.setIvaSpeseSpedizione(CdtMapper.toCdtDTOPkLite(dac.getIvaSpeseSpedizione()));
		triDTOMacroServizi.setIvaBollo(CdtMapper.toCdtDTOPkLite(dac.getIvaBollo()));
		triDTOMacroServizi.setTipoVoceBollo(CdtMapper.toCdtDTOPkLite(dac.getTipoVoceBollo()));
		triDTOMacroServizi.setCodiceTributoIvaRc(CdtMapper.toCdtDTOPkLite(dac.getCodiceTributoIvaRc()));
		triDTOMacroServizi.setFelExportAn1Mittente(CdtMapper.toCdtDTOPkLite(dac.getFelExportAn1Mittente()));
		triDTOMacroServizi.setFelExportRecMittente(CdtMapper.toCdtDTOPkLite(dac.getFelExportRecMittente()));
		// resolveToString runs only after every field has been set, so it receives the filled DTO
		// together with its source.
		CdtMapper.resolveToString(triDTOMacroServizi, dac);
		return triDTOMacroServizi;
	}

	@Override
	public TriDTOMacroServizi[] toDTO(TriDACMacroServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array has the input's length and i advances once per element, so tmp[k] is always
		// the conversion of dacs[k]: for three inputs with a null in the middle, the result is
		// DTO, null, DTO, and an empty input gives an empty array.
		TriDTOMacroServizi[] tmp = new TriDTOMacroServizi[dacs.length];
		// loadUserLogCache receives the still-empty target and the whole input before any element
		// is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMacroServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOMacroServizi> toDTO(List<TriDACMacroServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// As in the array form, each element yields exactly one entry, in input order, and a null
		// element adds a null entry.
		List<TriDTOMacroServizi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMacroServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOMacroServizi> toDTOList(TriDACMacroServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMacroServizi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMacroServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOMacroServizi[] toDTOArray(List<TriDACMacroServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list's iteration order fills the indexes: for a list of three, positions 0, 1 and 2
		// are filled in turn.
		TriDTOMacroServizi[] tmp = new TriDTOMacroServizi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMacroServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACMacroServizi toDAC(TriDTOMacroServizi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is always built here, because the DTO-to-DAC side has no proxy shortcut like
		// resolveProxy in toDTO.
		TriDACMacroServizi d = new TriDACMacroServizi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User ids come back as Long through cdtMapper.resolve, the reverse direction of
		// toCdtDTOUserLog.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setAppPrefix(dto.getAppPrefix());
		d.setIdAcl(dto.getIdAcl());
		// Each CdtDTOPkLite reference is resolved to the DAC class given as the second argument,
		// which matches the type the setter takes.
		d.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		d.setArrotondamento(dto.getArrotondamento());
		d.setSpeseSpedizione(dto.getSpeseSpedizione());
		d.setSpeseSpedizioneNazionali(dto.getSpeseSpedizioneNazionali());
		d.setSpeseSpedizioneInternazionali(dto.getSpeseSpedizioneInternazionali());
		d.setIvaSpeseSpedizione(cdtMapper.resolve(dto.getIvaSpeseSpedizione(), IvaDACIva.class));
		d.setIvaBollo(cdtMapper.resolve(dto.getIvaBollo(), IvaDACIva.class));
		d.setTipoVoceBollo(cdtMapper.resolve(dto.getTipoVoceBollo(), PagDACTipoVoci.class));
		d.setCodiceTributoIvaRc(cdtMapper.resolve(dto.getCodiceTributoIvaRc(), PagDACCodiciTributo.class));
		d.setFelExportAn1Mittente(cdtMapper.resolve(dto.getFelExportAn1Mittente(), An1DACAnagrafeUnica.class));
		d.setFelExportRecMittente(cdtMapper.resolve(dto.getFelExportRecMittente(), An1DACRecapiti.class));
		// resolveCountUpd runs last, after countUpd has been copied, with both the DTO and the
		// filled DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACMacroServizi[] toDAC(TriDTOMacroServizi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batches do no cache loading. They size the result to the input and
		// convert each element in order, and null elements stay null at the same position.
		TriDACMacroServizi[] tmp = new TriDACMacroServizi[dtos.length];
		int i = 0;
		for (TriDTOMacroServizi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACMacroServizi> toDAC(List<TriDTOMacroServizi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMacroServizi> list = new ArrayList<>(dtos.size());
		for (TriDTOMacroServizi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACMacroServizi> toDACList(TriDTOMacroServizi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMacroServizi> list = new ArrayList<>(dtos.length);
		for (TriDTOMacroServizi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACMacroServizi[] toDACArray(List<TriDTOMacroServizi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMacroServizi[] tmp = new TriDACMacroServizi[dtos.size()];
		int i = 0;
		for (TriDTOMacroServizi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACMacroServizi copyFieldsFromDtoToDac(TriDTOMacroServizi dto, TriDACMacroServizi dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; with a non-null dto, a null dac throws
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Every field is set from dto, so a plain field that is null in dto (cod, des, the
		// shipping costs) clears whatever dac held; the same dac object is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setIdAcl(dto.getIdAcl());
		dac.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		dac.setArrotondamento(dto.getArrotondamento());
		dac.setSpeseSpedizione(dto.getSpeseSpedizione());
		dac.setSpeseSpedizioneNazionali(dto.getSpeseSpedizioneNazionali());
		dac.setSpeseSpedizioneInternazionali(dto.getSpeseSpedizioneInternazionali());
		dac.setIvaSpeseSpedizione(cdtMapper.resolve(dto.getIvaSpeseSpedizione(), IvaDACIva.class));
		dac.setIvaBollo(cdtMapper.resolve(dto.getIvaBollo(), IvaDACIva.class));
		dac.setTipoVoceBollo(cdtMapper.resolve(dto.getTipoVoceBollo(), PagDACTipoVoci.class));
		dac.setCodiceTributoIvaRc(cdtMapper.resolve(dto.getCodiceTributoIvaRc(), PagDACCodiciTributo.class));
		dac.setFelExportAn1Mittente(cdtMapper.resolve(dto.getFelExportAn1Mittente(), An1DACAnagrafeUnica.class));
		dac.setFelExportRecMittente(cdtMapper.resolve(dto.getFelExportRecMittente(), An1DACRecapiti.class));
		// As in toDAC, resolveCountUpd sees the DAC only after all fields have been copied.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
