/*
 * Converts GpxDACTipidocdet records to GpxDTOTipidocdet and back, singly or as arrays and lists.
 * Every collection method delegates each element to the single-object toDTO or toDAC. Besides the
 * audit fields, the flags and the file-number suffix, the record holds two references that are
 * treated differently. The document type is copied into a nested GpxDTOTipiElementoTipidocdet by
 * the helper at the end of the class, while the titolario becomes only a key-level CdtMapper
 * object. On the way back, cdtMapper.resolve rebuilds both references for their DAC classes. Only
 * the DTO-bound collection methods call loadUserLogCache before their loops.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTipiElementoTipidocdet;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTipidocdet and GpxDTOTipidocdet, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order. The kind of document is mapped whole, the classification as a key.
 */
public class GpxTipidocdetMapperImpl extends GpxTipidocdetMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory when this object is built. The nested
	 * document-type conversion uses cdtMapper as well.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. If resolveProxy returns an object for the blank DTO and this DAC,
	 * that object is returned and nothing below runs. Otherwise each field is copied in turn.
	 */
	@Override
	public GpxDTOTipidocdet toDTO(GpxDACTipidocdet dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTipidocdet gpxDTOTipidocdet = new GpxDTOTipidocdet();
		GpxDTOTipidocdet target = cdtMapper.resolveProxy(gpxDTOTipidocdet, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTipidocdet.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTipidocdet.setCRUD(dac.getCRUD());
		gpxDTOTipidocdet.setPkid(dac.getPkid());
		gpxDTOTipidocdet.setDataIns(dac.getDataIns());
		gpxDTOTipidocdet.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTipidocdet.setDataUpd(dac.getDataUpd());
		gpxDTOTipidocdet.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTipidocdet.setCountUpd(dac.getCountUpd());
		gpxDTOTipidocdet.setFlgAcl(dac.getFlgAcl());
		gpxDTOTipidocdet.setFlgAssegnatario(dac.getFlgAssegnatario());
		gpxDTOTipidocdet.setFlgArchivistico(dac.getFlgArchivistico());
		gpxDTOTipidocdet.setFlgVisweb(dac.getFlgVisweb());
		gpxDTOTipidocdet.setFlgUpload(dac.getFlgUpload());
		gpxDTOTipidocdet.setSuffNumFascicolo(dac.getSuffNumFascicolo());
		// The document type is converted through toGpxDTOTipiElementoTipidocdet, which keeps its
		// pkid, tipo, des and codice. A null reference stays null.
		gpxDTOTipidocdet.setTipoDocumento(toGpxDTOTipiElementoTipidocdet(dac.getTipoDocumento()));
		// The titolario goes through the static toCdtDTOPkLite, not a nested mapper, so the DTO
		// carries it at key level only.
		gpxDTOTipidocdet.setTitolario(CdtMapper.toCdtDTOPkLite(dac.getTitolario()));
		// This is the last step, so it sees the DTO with both references already in place.
		CdtMapper.resolveToString(gpxDTOTipidocdet, dac);
		return gpxDTOTipidocdet;
	}

	/**
	 * Each slot i receives toDTO(dacs[i]), so order and length are kept and null elements stay
	 * null. An empty array gives an empty array.
	 */
	@Override
	public GpxDTOTipidocdet[] toDTO(GpxDACTipidocdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipidocdet[] tmp = new GpxDTOTipidocdet[dacs.length];
		// Called once for the whole batch, before the loop converts any element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipidocdet item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTipidocdet> toDTO(List<GpxDACTipidocdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is sized from the input, and its elements are appended in the input's order.
		List<GpxDTOTipidocdet> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipidocdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTipidocdet> toDTOList(GpxDACTipidocdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipidocdet> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipidocdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTipidocdet[] toDTOArray(List<GpxDACTipidocdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipidocdet[] tmp = new GpxDTOTipidocdet[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipidocdet item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always creates a new DAC. Scalar fields are copied straight across, and the two audit user
	 * ids are resolved to Long.
	 */
	@Override
	public GpxDACTipidocdet toDAC(GpxDTOTipidocdet dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTipidocdet d = new GpxDACTipidocdet();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgAcl(dto.getFlgAcl());
		d.setFlgAssegnatario(dto.getFlgAssegnatario());
		d.setFlgArchivistico(dto.getFlgArchivistico());
		d.setFlgVisweb(dto.getFlgVisweb());
		d.setFlgUpload(dto.getFlgUpload());
		d.setSuffNumFascicolo(dto.getSuffNumFascicolo());
		// Only the DTO's nested objects are passed to resolve, along with the DAC class wanted.
		// The tipo, des and codice held in the DTO are not written back field by field here.
		d.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiDocumento.class));
		d.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
		// This follows the plain copy of countUpd, so its effect on the counter is the one that
		// remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Unlike the DTO-bound methods, the DAC-bound collection methods have no batch preparation
	 * step before the loop.
	 */
	@Override
	public GpxDACTipidocdet[] toDAC(GpxDTOTipidocdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipidocdet[] tmp = new GpxDACTipidocdet[dtos.length];
		int i = 0;
		for (GpxDTOTipidocdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTipidocdet> toDAC(List<GpxDTOTipidocdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipidocdet> list = new ArrayList<>(dtos.size());
		for (GpxDTOTipidocdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTipidocdet> toDACList(GpxDTOTipidocdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipidocdet> list = new ArrayList<>(dtos.length);
		for (GpxDTOTipidocdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTipidocdet[] toDACArray(List<GpxDTOTipidocdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipidocdet[] tmp = new GpxDACTipidocdet[dtos.size()];
		int i = 0;
		for (GpxDTOTipidocdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same rules as toDAC and returns that same instance. A null
	 * dto returns null and leaves dac as it was.
	 */
	@Override
	public GpxDACTipidocdet copyFieldsFromDtoToDac(GpxDTOTipidocdet dto, GpxDACTipidocdet dac) throws WebException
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
		dac.setFlgAcl(dto.getFlgAcl());
		dac.setFlgAssegnatario(dto.getFlgAssegnatario());
		dac.setFlgArchivistico(dto.getFlgArchivistico());
		dac.setFlgVisweb(dto.getFlgVisweb());
		dac.setFlgUpload(dto.getFlgUpload());
		dac.setSuffNumFascicolo(dto.getSuffNumFascicolo());
		dac.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiDocumento.class));
		dac.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * A null DAC gives null. resolveProxy may return a ready object for this type, in which case
	 * that object is used instead of the blank one. Otherwise four fields are copied and
	 * resolveToString completes the object.
	 */
	protected GpxDTOTipiElementoTipidocdet toGpxDTOTipiElementoTipidocdet(DocDACTipiDocumento docDACTipiDocumento)
	{
		if (docDACTipiDocumento == null) {
			return null;
		}
		GpxDTOTipiElementoTipidocdet gpxDTOTipiElementoTipidocdet = new GpxDTOTipiElementoTipidocdet();
		GpxDTOTipiElementoTipidocdet target = cdtMapper.resolveProxy(gpxDTOTipiElementoTipidocdet, docDACTipiDocumento);
		if (target != null) {
			return target;
		}
		gpxDTOTipiElementoTipidocdet.setPkid(docDACTipiDocumento.getPkid());
		gpxDTOTipiElementoTipidocdet.setTipo(docDACTipiDocumento.getTipo());
		gpxDTOTipiElementoTipidocdet.setDes(docDACTipiDocumento.getDes());
		gpxDTOTipiElementoTipidocdet.setCodice(docDACTipiDocumento.getCodice());
		CdtMapper.resolveToString(gpxDTOTipiElementoTipidocdet, docDACTipiDocumento);
		return gpxDTOTipiElementoTipidocdet;
	}

}
