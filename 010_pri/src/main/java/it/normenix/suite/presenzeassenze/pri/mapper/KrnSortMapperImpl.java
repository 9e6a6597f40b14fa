/*
 * Converts sort entries between GpxDACSort and KrnDTOSort, singly and in batches, as the concrete
 * subclass of KrnSortMapper. Beyond the shared audit fields, CRUD flag and messages, only field
 * and dir are copied, and neither has any reference to resolve. The batch overloads loop over the
 * single-object methods in input order, and only the DTO-direction ones call loadUserLogCache
 * first. copyFieldsFromDtoToDac fills a DAC the caller supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOSort;
import it.saga.pubblici.personale.dac.GpxDACSort;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnSortMapperImpl extends KrnSortMapper {

    /**
     * Each instance gets its own helper mappers from the MapStruct factory. cdtMapper serves the
     * proxy, user-log and lookup steps, and msgMessagesMapper converts the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public KrnDTOSort toDTO(GpxDACSort dac) throws WebException {
        if (dac == null) {
            return null;
        }

        KrnDTOSort krnDTOSort = new KrnDTOSort();

        // A non-null result from resolveProxy is returned as is, skipping every copy below. A null
        // result lets the new DTO be filled.
        KrnDTOSort target = (KrnDTOSort)cdtMapper.resolveProxy(krnDTOSort, dac);
        if ( target != null ) {
            return target;
        }

        krnDTOSort.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOSort.setCRUD( dac.getCRUD() );
        krnDTOSort.setPkid( dac.getPkid() );
        krnDTOSort.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs. Batch callers have already run loadUserLogCache over all
        // inputs.
        krnDTOSort.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOSort.setDataUpd( dac.getDataUpd() );
        krnDTOSort.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOSort.setCountUpd( dac.getCountUpd() );
        // The sort column and direction are copied unchanged, with no check on their values.
        krnDTOSort.setField( dac.getField() );
        krnDTOSort.setDir( dac.getDir() );

        // Runs only after all the fields are set.
        CdtMapper.resolveToString(krnDTOSort, dac);

        return krnDTOSort;
    }

    @Override
    public KrnDTOSort[] toDTO(GpxDACSort[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Sized to the input. toDTO(null) returns null, so null elements keep their index and an
        // empty array maps to an empty array.
        KrnDTOSort[] krnDTOSortTmp = new KrnDTOSort[dacs.length];
        // Runs once, before the loop, on the empty result and the full input.
        cdtMapper.loadUserLogCache(krnDTOSortTmp, dacs);

        int i = 0;
        for (GpxDACSort gpxDACSort : dacs) {
            krnDTOSortTmp[i] = toDTO(gpxDACSort);
            i++;
        }

        return krnDTOSortTmp;
    }

    @Override
    public List<KrnDTOSort> toDTO(List<GpxDACSort> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<KrnDTOSort> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (GpxDACSort gpxDACSort : dacs) {
            list.add(toDTO(gpxDACSort));
        }

        return list;
    }

    @Override
    public List<KrnDTOSort> toDTOList(GpxDACSort[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<KrnDTOSort> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (GpxDACSort gpxDACSort : dacs) {
            list.add(toDTO(gpxDACSort));
        }

        return list;
    }

    @Override
    public KrnDTOSort[] toDTOArray(List<GpxDACSort> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        KrnDTOSort[] krnDTOSortTmp = new KrnDTOSort[dacs.size()];
        cdtMapper.loadUserLogCache(krnDTOSortTmp, dacs);

        int i = 0;
        for (GpxDACSort gpxDACSort : dacs) {
            krnDTOSortTmp[i] = toDTO(gpxDACSort);
            i++;
        }

        return krnDTOSortTmp;
    }

    @Override
    public GpxDACSort toDAC(KrnDTOSort dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // lookup on the DTO supplies the DAC to fill; no constructor is called here.
        GpxDACSort gpxDACSort = cdtMapper.lookup(dto, GpxDACSort.class);

        // Placed before the setters, so the copied values win over anything it sets on the same
        // fields.
        cdtMapper.resolveFakeProxy(dto, gpxDACSort);

        gpxDACSort.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACSort.setPkid( dto.getPkid() );
        gpxDACSort.setCRUD( dto.getCRUD() );
        gpxDACSort.setDataIns( dto.getDataIns() );
        gpxDACSort.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids.
        gpxDACSort.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACSort.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACSort.setCountUpd( dto.getCountUpd() );
        gpxDACSort.setField( dto.getField() );
        gpxDACSort.setDir( dto.getDir() );

        // Runs after setCountUpd, so it starts from the count just copied from the DTO.
        CdtMapper.resolveCountUpd(dto, gpxDACSort);

        return gpxDACSort;
    }

    @Override
    public GpxDACSort[] toDAC(KrnDTOSort[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // No user-log preload in this direction. Each element goes through toDAC, and a null
        // element yields null at the same index.
        GpxDACSort[] gpxDACSortTmp = new GpxDACSort[dtos.length];

        int i = 0;
        for (KrnDTOSort krnDTOSort : dtos) {
            gpxDACSortTmp[i] = toDAC(krnDTOSort);
            i++;
        }

        return gpxDACSortTmp;
    }

    @Override
    public List<GpxDACSort> toDAC(List<KrnDTOSort> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<GpxDACSort> list = new ArrayList<>(dtos.size());
        for (KrnDTOSort krnDTOSort : dtos) {
            list.add(toDAC(krnDTOSort));
        }

        return list;
    }

    @Override
    public List<GpxDACSort> toDACList(KrnDTOSort[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<GpxDACSort> list = new ArrayList<>(dtos.length);
        for (KrnDTOSort krnDTOSort : dtos) {
            list.add(toDAC(krnDTOSort));
        }

        return list;
    }

    @Override
    public GpxDACSort[] toDACArray(List<KrnDTOSort> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        GpxDACSort[] gpxDACSortTmp = new GpxDACSort[dtos.size()];

        int i = 0;
        for (KrnDTOSort krnDTOSort : dtos) {
            gpxDACSortTmp[i] = toDAC(krnDTOSort);
            i++;
        }

        return gpxDACSortTmp;
    }

    @Override
    public GpxDACSort copyFieldsFromDtoToDac(KrnDTOSort dto, GpxDACSort dac) throws WebException {
        // A null dto returns null, not dac, and dac is left unchanged.
        if (dto == null) {
            return null;
        }

        // The same order as toDAC: proxy step, then the field copies, then the count step. The
        // result is the caller's dac itself.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setField( dto.getField() );
        dac.setDir( dto.getDir() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
