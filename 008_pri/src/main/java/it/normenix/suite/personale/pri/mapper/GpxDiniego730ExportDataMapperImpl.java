/*
 * Converts export data objects between the DAC wrapper and the web DTO in both directions, one at
 * a time or as arrays and lists. The single-object toDTO and toDAC do the real work, and every
 * collection method loops over its input and calls them, so each element gets the same null, proxy
 * and message handling. A single conversion hands proxy resolution to CdtMapper, the message
 * container to MsgMessagesMapper and the nested result rows to Gpx730LoadRowMapper, then copies
 * the scalar fields. copyFieldsFromDtoToDac repeats the toDAC copy onto a DAC the caller already
 * holds.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730ExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730ExportData;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDiniego730ExportDataMapperImpl extends GpxDiniego730ExportDataMapper {

    /**
     * Each collaborator is obtained once per mapper instance through MapStruct's Mappers factory
     * and then reused by every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    /**
     * Used only for the righeRisultato rows, in both directions.
     */
    private final Gpx730LoadRowMapper gpx730LoadRowMapper = Mappers.getMapper(Gpx730LoadRowMapper.class);

    @Override
    public GpxDTODiniego730ExportData toDTO(GpxDACDiniego730ExportData dac) throws WebException {
        if (dac == null) {
            return null;
        }
        GpxDTODiniego730ExportData gpxDTODiniego730ExportData = new GpxDTODiniego730ExportData();
        // resolveProxy receives the fresh DTO and the source. A non-null result ends the mapping
        // at once and is returned as is, so none of the setters below run on it. Only when it
        // returns null is the fresh DTO filled field by field.
        GpxDTODiniego730ExportData target = (GpxDTODiniego730ExportData) cdtMapper.resolveProxy(gpxDTODiniego730ExportData, dac);
        if (target != null) {
            return target;
        }
        gpxDTODiniego730ExportData.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        gpxDTODiniego730ExportData.setCRUD(dac.getCRUD());
        gpxDTODiniego730ExportData.setPkid(dac.getPkid());
        gpxDTODiniego730ExportData.setIdDocumento(dac.getIdDocumento());
        // Rows are converted by the row mapper's array overload rather than copied, so the DTO
        // holds row DTOs and not the DAC's own row objects.
        gpxDTODiniego730ExportData.setRigheRisultato((GpxDTO730LoadRow[]) gpx730LoadRowMapper.toDTO(dac.getRigheRisultato()));
        gpxDTODiniego730ExportData.setNumRigheDiniegate(dac.getNumRigheDiniegate());
        // Runs last, once every field is set, so it is handed the complete DTO. The DAC direction
        // has no matching step.
        CdtMapper.resolveToString(gpxDTODiniego730ExportData, dac);
        return gpxDTODiniego730ExportData;
    }

    @Override
    public GpxDTODiniego730ExportData[] toDTO(GpxDACDiniego730ExportData[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // The output has the input's length and keeps positions. A null element becomes a null
        // entry because toDTO returns null for it, and an empty input gives an empty array, not
        // null.
        GpxDTODiniego730ExportData[] gpxDTODiniego730ExportDataTmp = new GpxDTODiniego730ExportData[dacs.length];
        int i = 0;
        for (GpxDACDiniego730ExportData gpxDACDiniego730ExportData : dacs) {
            gpxDTODiniego730ExportDataTmp[i++] = toDTO(gpxDACDiniego730ExportData);
        }
        return gpxDTODiniego730ExportDataTmp;
    }

    @Override
    public List<GpxDTODiniego730ExportData> toDTO(List<GpxDACDiniego730ExportData> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Presized to the input size. The result keeps input order and keeps null entries, as in
        // the array overload.
        List<GpxDTODiniego730ExportData> list = new ArrayList<>(dacs.size());
        for (GpxDACDiniego730ExportData gpxDACDiniego730ExportData : dacs) {
            list.add(toDTO(gpxDACDiniego730ExportData));
        }
        return list;
    }

    /**
     * Array in, list out, with the same per-element rules as the other DTO collection methods. For
     * example, {a, null} gives [toDTO(a), null].
     */
    @Override
    public List<GpxDTODiniego730ExportData> toDTOList(GpxDACDiniego730ExportData[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<GpxDTODiniego730ExportData> list = new ArrayList<>(dacs.length);
        for (GpxDACDiniego730ExportData gpxDACDiniego730ExportData : dacs) {
            list.add(toDTO(gpxDACDiniego730ExportData));
        }
        return list;
    }

    @Override
    public GpxDTODiniego730ExportData[] toDTOArray(List<GpxDACDiniego730ExportData> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // The index i follows the list's iteration order, so element k of the list lands in slot
        // k.
        GpxDTODiniego730ExportData[] gpxDTODiniego730ExportDataTmp = new GpxDTODiniego730ExportData[dacs.size()];
        int i = 0;
        for (GpxDACDiniego730ExportData gpxDACDiniego730ExportData : dacs) {
            gpxDTODiniego730ExportDataTmp[i++] = toDTO(gpxDACDiniego730ExportData);
        }
        return gpxDTODiniego730ExportDataTmp;
    }

    @Override
    public GpxDACDiniego730ExportData toDAC(GpxDTODiniego730ExportData dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Unlike toDTO, this does not construct the target. cdtMapper.lookup supplies the DAC
        // instance for this DTO, and the cast expects that instance to be a
        // GpxDACDiniego730ExportData.
        GpxDACDiniego730ExportData gpxDACDiniego730ExportData = (GpxDACDiniego730ExportData) cdtMapper.lookup(dto, GpxDACDiniego730ExportData.class);
        // This runs before the setters, so any of these fields it writes is then overwritten with
        // the DTO's value.
        cdtMapper.resolveFakeProxy(dto, gpxDACDiniego730ExportData);
        gpxDACDiniego730ExportData.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        gpxDACDiniego730ExportData.setPkid(dto.getPkid());
        gpxDACDiniego730ExportData.setCRUD(dto.getCRUD());
        gpxDACDiniego730ExportData.setIdDocumento(dto.getIdDocumento());
        // Rows go back through the row mapper's array overload, mirroring the conversion in toDTO.
        gpxDACDiniego730ExportData.setRigheRisultato((GpxDAC730LoadRow[]) gpx730LoadRowMapper.toDAC(dto.getRigheRisultato()));
        gpxDACDiniego730ExportData.setNumRigheDiniegate(dto.getNumRigheDiniegate());
        return gpxDACDiniego730ExportData;
    }

    @Override
    public GpxDACDiniego730ExportData[] toDAC(GpxDTODiniego730ExportData[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Same shape rules as the DTO direction: the length is kept, null entries stay null and an
        // empty input gives an empty result.
        GpxDACDiniego730ExportData[] gpxDACDiniego730ExportDataTmp = new GpxDACDiniego730ExportData[dtos.length];
        int i = 0;
        for (GpxDTODiniego730ExportData gpxDTODiniego730ExportData : dtos) {
            gpxDACDiniego730ExportDataTmp[i++] = toDAC(gpxDTODiniego730ExportData);
        }
        return gpxDACDiniego730ExportDataTmp;
    }

    @Override
    public List<GpxDACDiniego730ExportData> toDAC(List<GpxDTODiniego730ExportData> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<GpxDACDiniego730ExportData> list = new ArrayList<>(dtos.size());
        for (GpxDTODiniego730ExportData gpxDTODiniego730ExportData : dtos) {
            list.add(toDAC(gpxDTODiniego730ExportData));
        }
        return list;
    }

    /**
     * Array in, list out. Each element is converted by toDAC, so each one is looked up separately.
     */
    @Override
    public List<GpxDACDiniego730ExportData> toDACList(GpxDTODiniego730ExportData[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<GpxDACDiniego730ExportData> list = new ArrayList<>(dtos.length);
        for (GpxDTODiniego730ExportData gpxDTODiniego730ExportData : dtos) {
            list.add(toDAC(gpxDTODiniego730ExportData));
        }
        return list;
    }

    @Override
    public GpxDACDiniego730ExportData[] toDACArray(List<GpxDTODiniego730ExportData> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // The index i follows the list's iteration order, so the output positions match the input.
        GpxDACDiniego730ExportData[] gpxDACDiniego730ExportDataTmp = new GpxDACDiniego730ExportData[dtos.size()];
        int i = 0;
        for (GpxDTODiniego730ExportData gpxDTODiniego730ExportData : dtos) {
            gpxDACDiniego730ExportDataTmp[i++] = toDAC(gpxDTODiniego730ExportData);
        }
        return gpxDACDiniego730ExportDataTmp;
    }

    /**
     * Copies onto a DAC the caller supplies instead of one from lookup, and returns that same
     * instance. A null dto returns null and leaves dac untouched. dac must not be null, since its
     * setters are called directly. Every field listed is overwritten, including messages and rows,
     * which take whatever the converters return for a null input.
     */
    @Override
    public GpxDACDiniego730ExportData copyFieldsFromDtoToDac(GpxDTODiniego730ExportData dto, GpxDACDiniego730ExportData dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setIdDocumento(dto.getIdDocumento());
        dac.setRigheRisultato((GpxDAC730LoadRow[]) gpx730LoadRowMapper.toDAC(dto.getRigheRisultato()));
        dac.setNumRigheDiniegate(dto.getNumRigheDiniegate());
        return dac;
    }
}
