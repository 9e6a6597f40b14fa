/*
 * Converts GpxDACTpsanzione entities to GpxDTOTpsanzione objects and back, singly or in arrays and
 * lists. The four bulk methods toward the DTO call cdtMapper.loadUserLogCache once before their
 * loop and then delegate each element to toDTO; the four toward the DAC delegate straight to
 * toDAC. Plain values such as flags, codes and descriptions are copied unchanged. The three
 * relations pdtipo, voce and giustif travel as lite keys on the DTO side and are resolved back to
 * their DAC classes on the return trip.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpsanzione;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;
import it.saga.pubblici.personale.dac.GpxDACTpsanzione;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpsanzione and GpxDTOTpsanzione, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpsanzioneMapperImpl extends GpxTpsanzioneMapper
{

	/**
	 * Both mappers are fetched from MapStruct's Mappers factory at construction, and every method
	 * in this class uses the same pair.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTpsanzione toDTO(GpxDACTpsanzione dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpsanzione gpxDTOTpsanzione = new GpxDTOTpsanzione();
		// If resolveProxy returns non-null, that object is the result and the freshly built
		// gpxDTOTpsanzione is discarded unused. Only a null result continues to the field copies.
		GpxDTOTpsanzione target = cdtMapper.resolveProxy(gpxDTOTpsanzione, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpsanzione.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpsanzione.setCRUD(dac.getCRUD());
		gpxDTOTpsanzione.setPkid(dac.getPkid());
		gpxDTOTpsanzione.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log objects. On the way back, toDAC resolves
		// them to Long.
		gpxDTOTpsanzione.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpsanzione.setDataUpd(dac.getDataUpd());
		gpxDTOTpsanzione.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpsanzione.setCountUpd(dac.getCountUpd());
		gpxDTOTpsanzione.setFlgRichcontest(dac.getFlgRichcontest());
		gpxDTOTpsanzione.setCodTpunmis(dac.getCodTpunmis());
		gpxDTOTpsanzione.setDesSanzione(dac.getDesSanzione());
		gpxDTOTpsanzione.setCodSanzione(dac.getCodSanzione());
		// Each of the three relations becomes a lite key through the static
		// CdtMapper.toCdtDTOPkLite. toDAC and copyFieldsFromDtoToDac map them back with
		// cdtMapper.resolve and the matching DAC class, so a new relation needs a line in all
		// three methods.
		gpxDTOTpsanzione.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		gpxDTOTpsanzione.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOTpsanzione.setGiustif(CdtMapper.toCdtDTOPkLite(dac.getGiustif()));
		// Called only after all fields are set, so it sees the finished DTO next to its source.
		CdtMapper.resolveToString(gpxDTOTpsanzione, dac);
		return gpxDTOTpsanzione;
	}

	@Override
	public GpxDTOTpsanzione[] toDTO(GpxDACTpsanzione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpsanzione[] tmp = new GpxDTOTpsanzione[dacs.length];
		// Runs before any element is converted, with the target array still all null. It also runs
		// for a zero-length input.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpsanzione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpsanzione> toDTO(List<GpxDACTpsanzione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpsanzione> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpsanzione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTpsanzione> toDTOList(GpxDACTpsanzione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpsanzione> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpsanzione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTpsanzione[] toDTOArray(List<GpxDACTpsanzione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpsanzione[] tmp = new GpxDTOTpsanzione[dacs.size()];
		// Works like the array overload but is sized from dacs.size(). For example, a
		// three-element list gives a length-3 array whose entry k comes from list element k,
		// including null for a null element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpsanzione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpsanzione toDAC(GpxDTOTpsanzione dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check on this side: every non-null dto produces a new DAC.
		GpxDACTpsanzione d = new GpxDACTpsanzione();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgRichcontest(dto.getFlgRichcontest());
		d.setCodTpunmis(dto.getCodTpunmis());
		d.setDesSanzione(dto.getDesSanzione());
		d.setCodSanzione(dto.getCodSanzione());
		// The lite keys from toDTO are turned back into GpxDACPdtipo, GpxDACVoce and
		// GpxDACGiustif. The class passed in must match the setter's type.
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		// This is the final step, placed after the direct countUpd copy so that what it sets on d
		// is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTpsanzione[] toDAC(GpxDTOTpsanzione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// There is no loadUserLogCache call on this side, because toDAC resolves user ids per
		// element.
		GpxDACTpsanzione[] tmp = new GpxDACTpsanzione[dtos.length];
		int i = 0;
		for (GpxDTOTpsanzione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpsanzione> toDAC(List<GpxDTOTpsanzione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpsanzione> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpsanzione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTpsanzione> toDACList(GpxDTOTpsanzione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpsanzione> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpsanzione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpsanzione[] toDACArray(List<GpxDTOTpsanzione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpsanzione[] tmp = new GpxDACTpsanzione[dtos.size()];
		int i = 0;
		for (GpxDTOTpsanzione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpsanzione copyFieldsFromDtoToDac(GpxDTOTpsanzione dto, GpxDACTpsanzione dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// dac must be non-null when dto is non-null, since it is dereferenced here first. Every
		// setter runs unconditionally, so null values in dto overwrite existing values in dac.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setFlgRichcontest(dto.getFlgRichcontest());
		dac.setCodTpunmis(dto.getCodTpunmis());
		dac.setDesSanzione(dto.getDesSanzione());
		dac.setCodSanzione(dto.getCodSanzione());
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
