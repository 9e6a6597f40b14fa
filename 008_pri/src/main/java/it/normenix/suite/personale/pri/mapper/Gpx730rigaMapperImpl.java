/*
 * Converts records in both directions between GpxDAC730riga and GpxDTO730riga. All toDAC forms and
 * copyFieldsFromDtoToDac are implemented here. On the DTO side, only the list-to-list,
 * array-to-list and list-to-array forms are written here. Each of those calls toDTO(item), which
 * is inherited from Gpx730rigaMapper. Every collection form checks for null, sizes its result to
 * the input, and converts the elements in order.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730riga;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC730riga and GpxDTO730riga (the two toDTO forms are the mapper's own), in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx730rigaMapperImpl extends Gpx730rigaMapper
{

	/**
	 * Both helpers come from the MapStruct factory at construction and are shared by all methods.
	 * cdtMapper serves the user-log, reference and countUpd calls.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public List<GpxDTO730riga> toDTO(List<GpxDAC730riga> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO730riga> list = new ArrayList<>(dacs.size());
		// The cache call runs once, before any element is converted, with the still-empty list and
		// the full source.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730riga item : dacs) {
			// toDTO(item) here is the inherited single-element method, so the result for each
			// element, including a null one, depends on how that method behaves.
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTO730riga> toDTOList(GpxDAC730riga[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO730riga> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730riga item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTO730riga[] toDTOArray(List<GpxDAC730riga> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO730riga[] tmp = new GpxDTO730riga[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC730riga item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730riga toDAC(GpxDTO730riga dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built for each call. pkid, CRUD and countUpd come directly from the DTO.
		GpxDAC730riga d = new GpxDAC730riga();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve converts each user-log value from the DTO back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodRiga730(dto.getCodRiga730());
		d.setCodTipochi(dto.getCodTipochi());
		d.setDesRiga730(dto.getDesRiga730());
		// vocerata and voceint are both resolved to GpxDACVoce. Since the types match, swapping
		// the two getters would still compile, so check the pairing when editing these lines.
		d.setVocerata(cdtMapper.resolve(dto.getVocerata(), GpxDACVoce.class));
		d.setVoceint(cdtMapper.resolve(dto.getVoceint(), GpxDACVoce.class));
		d.setPrcIntmese(dto.getPrcIntmese());
		d.setQtaAnnoValInizio(dto.getQtaAnnoValInizio());
		d.setQtaAnnoValFine(dto.getQtaAnnoValFine());
		d.setQtaOrdineVis(dto.getQtaOrdineVis());
		d.setFlgOrdinario(dto.getFlgOrdinario());
		d.setFlgIntegrativo(dto.getFlgIntegrativo());
		d.setCodTpTass(dto.getCodTpTass());
		d.setCodTratRimb(dto.getCodTratRimb());
		d.setFlg2Acconto(dto.getFlg2Acconto());
		// resolveCountUpd runs after every field, including the direct countUpd copy, so any value
		// it sets takes precedence. Keep it last.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDAC730riga[] toDAC(GpxDTO730riga[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound forms load no cache. A null element gives a null slot; for example, {x,
		// null} becomes {dacX, null}.
		GpxDAC730riga[] tmp = new GpxDAC730riga[dtos.length];
		int i = 0;
		for (GpxDTO730riga item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDAC730riga> toDAC(List<GpxDTO730riga> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730riga> list = new ArrayList<>(dtos.size());
		for (GpxDTO730riga item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDAC730riga> toDACList(GpxDTO730riga[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730riga> list = new ArrayList<>(dtos.length);
		for (GpxDTO730riga item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDAC730riga[] toDACArray(List<GpxDTO730riga> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC730riga[] tmp = new GpxDAC730riga[dtos.size()];
		int i = 0;
		for (GpxDTO730riga item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730riga copyFieldsFromDtoToDac(GpxDTO730riga dto, GpxDAC730riga dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. A null dac with a non-null dto throws
		// NullPointerException at the first setter. Otherwise every field toDAC sets is
		// overwritten on dac, which is returned.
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
		dac.setCodRiga730(dto.getCodRiga730());
		dac.setCodTipochi(dto.getCodTipochi());
		dac.setDesRiga730(dto.getDesRiga730());
		dac.setVocerata(cdtMapper.resolve(dto.getVocerata(), GpxDACVoce.class));
		dac.setVoceint(cdtMapper.resolve(dto.getVoceint(), GpxDACVoce.class));
		dac.setPrcIntmese(dto.getPrcIntmese());
		dac.setQtaAnnoValInizio(dto.getQtaAnnoValInizio());
		dac.setQtaAnnoValFine(dto.getQtaAnnoValFine());
		dac.setQtaOrdineVis(dto.getQtaOrdineVis());
		dac.setFlgOrdinario(dto.getFlgOrdinario());
		dac.setFlgIntegrativo(dto.getFlgIntegrativo());
		dac.setCodTpTass(dto.getCodTpTass());
		dac.setCodTratRimb(dto.getCodTratRimb());
		dac.setFlg2Acconto(dto.getFlg2Acconto());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
