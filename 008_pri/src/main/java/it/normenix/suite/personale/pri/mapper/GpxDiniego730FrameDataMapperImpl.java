/*
 * Converts frame data objects between the DAC wrapper and the web DTO, one at a time or as arrays
 * and lists. The single-object toDTO and toDAC do the work, and every collection method loops over
 * them, so each element gets the same treatment. Proxy resolution goes to CdtMapper and messages
 * to MsgMessagesMapper. The other fields are copied directly, except ids730Load, which is
 * duplicated so that source and target never share one array. A null id array is skipped rather
 * than copied, so the target keeps whatever ids it already held.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730FrameData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730FrameData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDiniego730FrameDataMapperImpl extends GpxDiniego730FrameDataMapper {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers factory and shared by all
     * conversions in this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public GpxDTODiniego730FrameData toDTO(GpxDACDiniego730FrameData dac) throws WebException {
        if (dac == null) {
            return null;
        }
        GpxDTODiniego730FrameData gpxDTODiniego730FrameData = new GpxDTODiniego730FrameData();
        // A non-null result from resolveProxy is returned unchanged and skips every setter below.
        // Only a null result lets the fresh DTO be filled.
        GpxDTODiniego730FrameData target = (GpxDTODiniego730FrameData) cdtMapper.resolveProxy(gpxDTODiniego730FrameData, dac);
        if (target != null) {
            return target;
        }
        gpxDTODiniego730FrameData.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        gpxDTODiniego730FrameData.setCRUD(dac.getCRUD());
        gpxDTODiniego730FrameData.setPkid(dac.getPkid());
        // Duplicated with Arrays.copyOf so that a later change to one object's array does not show
        // in the other. A shallow copy is enough because the elements are immutable Longs. When
        // the source array is null, the setter is skipped and the new DTO keeps its initial value.
        Long[] ids730Load = dac.getIds730Load();
        if (ids730Load != null) {
            gpxDTODiniego730FrameData.setIds730Load(Arrays.copyOf(ids730Load, ids730Load.length));
        }
        gpxDTODiniego730FrameData.setEnte(dac.getEnte());
        gpxDTODiniego730FrameData.setAnno(dac.getAnno());
        gpxDTODiniego730FrameData.setCodFiscaleResp(dac.getCodFiscaleResp());
        gpxDTODiniego730FrameData.setFlgInvioProvvisorio(dac.getFlgInvioProvvisorio());
        gpxDTODiniego730FrameData.setDtaIncarico(dac.getDtaIncarico());
        gpxDTODiniego730FrameData.setFlgAnnullaDiniego(dac.getFlgAnnullaDiniego());
        // Called only after all fields are set, so it is handed the complete DTO. toDAC has no
        // such step.
        CdtMapper.resolveToString(gpxDTODiniego730FrameData, dac);
        return gpxDTODiniego730FrameData;
    }

    @Override
    public GpxDTODiniego730FrameData[] toDTO(GpxDACDiniego730FrameData[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // The output keeps the input's length and positions, null entries map to null, and an
        // empty input gives an empty array.
        GpxDTODiniego730FrameData[] gpxDTODiniego730FrameDataTmp = new GpxDTODiniego730FrameData[dacs.length];
        int i = 0;
        for (GpxDACDiniego730FrameData gpxDACDiniego730FrameData : dacs) {
            gpxDTODiniego730FrameDataTmp[i++] = toDTO(gpxDACDiniego730FrameData);
        }
        return gpxDTODiniego730FrameDataTmp;
    }

    @Override
    public List<GpxDTODiniego730FrameData> toDTO(List<GpxDACDiniego730FrameData> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Presized to the input. The list keeps order and null entries, as in the array overload.
        List<GpxDTODiniego730FrameData> list = new ArrayList<>(dacs.size());
        for (GpxDACDiniego730FrameData gpxDACDiniego730FrameData : dacs) {
            list.add(toDTO(gpxDACDiniego730FrameData));
        }
        return list;
    }

    @Override
    public List<GpxDTODiniego730FrameData> toDTOList(GpxDACDiniego730FrameData[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Array in, list out. For example, {a, null, b} gives [toDTO(a), null, toDTO(b)].
        List<GpxDTODiniego730FrameData> list = new ArrayList<>(dacs.length);
        for (GpxDACDiniego730FrameData gpxDACDiniego730FrameData : dacs) {
            list.add(toDTO(gpxDACDiniego730FrameData));
        }
        return list;
    }

    @Override
    public GpxDTODiniego730FrameData[] toDTOArray(List<GpxDACDiniego730FrameData> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // The index i follows the list's iteration order, so slot k holds the conversion of
        // element k.
        GpxDTODiniego730FrameData[] gpxDTODiniego730FrameDataTmp = new GpxDTODiniego730FrameData[dacs.size()];
        int i = 0;
        for (GpxDACDiniego730FrameData gpxDACDiniego730FrameData : dacs) {
            gpxDTODiniego730FrameDataTmp[i++] = toDTO(gpxDACDiniego730FrameData);
        }
        return gpxDTODiniego730FrameDataTmp;
    }

    @Override
    public GpxDACDiniego730FrameData toDAC(GpxDTODiniego730FrameData dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The target comes from cdtMapper.lookup instead of a constructor, and the cast expects it
        // to be a GpxDACDiniego730FrameData.
        GpxDACDiniego730FrameData gpxDACDiniego730FrameData = (GpxDACDiniego730FrameData) cdtMapper.lookup(dto, GpxDACDiniego730FrameData.class);
        // Runs before the setters, so any field it sets that is also copied below ends up with the
        // DTO's value.
        cdtMapper.resolveFakeProxy(dto, gpxDACDiniego730FrameData);
        gpxDACDiniego730FrameData.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        gpxDACDiniego730FrameData.setPkid(dto.getPkid());
        gpxDACDiniego730FrameData.setCRUD(dto.getCRUD());
        // Here, a null id array in the DTO leaves the looked-up DAC's existing ids in place,
        // because the setter is skipped.
        Long[] ids730Load = dto.getIds730Load();
        if (ids730Load != null) {
            gpxDACDiniego730FrameData.setIds730Load(Arrays.copyOf(ids730Load, ids730Load.length));
        }
        gpxDACDiniego730FrameData.setEnte(dto.getEnte());
        gpxDACDiniego730FrameData.setAnno(dto.getAnno());
        gpxDACDiniego730FrameData.setCodFiscaleResp(dto.getCodFiscaleResp());
        gpxDACDiniego730FrameData.setFlgInvioProvvisorio(dto.getFlgInvioProvvisorio());
        gpxDACDiniego730FrameData.setDtaIncarico(dto.getDtaIncarico());
        gpxDACDiniego730FrameData.setFlgAnnullaDiniego(dto.getFlgAnnullaDiniego());
        return gpxDACDiniego730FrameData;
    }

    @Override
    public GpxDACDiniego730FrameData[] toDAC(GpxDTODiniego730FrameData[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Same shape rules as the DTO direction: the length is kept and null elements become null
        // entries.
        GpxDACDiniego730FrameData[] gpxDACDiniego730FrameDataTmp = new GpxDACDiniego730FrameData[dtos.length];
        int i = 0;
        for (GpxDTODiniego730FrameData gpxDTODiniego730FrameData : dtos) {
            gpxDACDiniego730FrameDataTmp[i++] = toDAC(gpxDTODiniego730FrameData);
        }
        return gpxDACDiniego730FrameDataTmp;
    }

    @Override
    public List<GpxDACDiniego730FrameData> toDAC(List<GpxDTODiniego730FrameData> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<GpxDACDiniego730FrameData> list = new ArrayList<>(dtos.size());
        for (GpxDTODiniego730FrameData gpxDTODiniego730FrameData : dtos) {
            list.add(toDAC(gpxDTODiniego730FrameData));
        }
        return list;
    }

    @Override
    public List<GpxDACDiniego730FrameData> toDACList(GpxDTODiniego730FrameData[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Array in, list out. Each element is converted through toDAC, so each one is looked up on
        // its own.
        List<GpxDACDiniego730FrameData> list = new ArrayList<>(dtos.length);
        for (GpxDTODiniego730FrameData gpxDTODiniego730FrameData : dtos) {
            list.add(toDAC(gpxDTODiniego730FrameData));
        }
        return list;
    }

    @Override
    public GpxDACDiniego730FrameData[] toDACArray(List<GpxDTODiniego730FrameData> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // The index i follows the list's iteration order, so the output positions match the input.
        GpxDACDiniego730FrameData[] gpxDACDiniego730FrameDataTmp = new GpxDACDiniego730FrameData[dtos.size()];
        int i = 0;
        for (GpxDTODiniego730FrameData gpxDTODiniego730FrameData : dtos) {
            gpxDACDiniego730FrameDataTmp[i++] = toDAC(gpxDTODiniego730FrameData);
        }
        return gpxDACDiniego730FrameDataTmp;
    }

    /**
     * Copies onto a DAC the caller supplies and returns that same instance. A null dto returns
     * null without touching dac, and dac must not be null. Every field is overwritten except
     * ids730Load: if the DTO's ids are null, dac keeps its old array while all other fields
     * change.
     */
    @Override
    public GpxDACDiniego730FrameData copyFieldsFromDtoToDac(GpxDTODiniego730FrameData dto, GpxDACDiniego730FrameData dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        Long[] ids730Load = dto.getIds730Load();
        if (ids730Load != null) {
            dac.setIds730Load(Arrays.copyOf(ids730Load, ids730Load.length));
        }
        dac.setEnte(dto.getEnte());
        dac.setAnno(dto.getAnno());
        dac.setCodFiscaleResp(dto.getCodFiscaleResp());
        dac.setFlgInvioProvvisorio(dto.getFlgInvioProvvisorio());
        dac.setDtaIncarico(dto.getDtaIncarico());
        dac.setFlgAnnullaDiniego(dto.getFlgAnnullaDiniego());
        return dac;
    }
}
