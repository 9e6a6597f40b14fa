/*
 * Converts ApeDACTab2 objects to PraDTOTab2 transfer objects and back, singly or as arrays and
 * lists. There is no procedimento reference, so every field except user ids and messages is copied
 * unchanged. Batch methods delegate per element to toDTO or toDAC. Only the DAC-to-DTO batches
 * call loadUserLogCache, once, ahead of their loop. Null arguments return null, and null elements
 * become null slots.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab2;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab2;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides each conversion declared through PraTab2Mapper and its DacDtoMapper interface.
 */
public class PraTab2MapperImpl extends PraTab2Mapper {

    /**
     * Both helpers come from the MapStruct Mappers factory when the instance is built and are not
     * changed afterwards.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTab2 toDTO(ApeDACTab2 dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PraDTOTab2 praDTOTab2 = new PraDTOTab2();

        // If resolveProxy returns an object, that object is returned as is, and the field copies
        // and resolveToString below are skipped.
        PraDTOTab2 _target = (PraDTOTab2) cdtMapper.resolveProxy(praDTOTab2, dac);
        if (_target != null)
            return _target;

        praDTOTab2.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        praDTOTab2.setCRUD(dac.getCRUD());
        praDTOTab2.setPkid(dac.getPkid());
        praDTOTab2.setDataIns(dac.getDataIns());
        // Numeric user ids become user-log DTOs here; the reverse direction resolves them back to
        // Long.
        praDTOTab2.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        praDTOTab2.setDataUpd(dac.getDataUpd());
        praDTOTab2.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        praDTOTab2.setCountUpd(dac.getCountUpd());
        praDTOTab2.setTab2cod(dac.getTab2cod());
        praDTOTab2.setTab2tip(dac.getTab2tip());
        praDTOTab2.setTab2d1(dac.getTab2d1());
        praDTOTab2.setTab2d2(dac.getTab2d2());
        praDTOTab2.setTab2mod(dac.getTab2mod());
        praDTOTab2.setComuneIstat(dac.getComuneIstat());
        praDTOTab2.setTab2nord(dac.getTab2nord());
        praDTOTab2.setFlgCessato(dac.getFlgCessato());
        praDTOTab2.setAppPrefix(dac.getAppPrefix());
        praDTOTab2.setLivelloVisibilita(dac.getLivelloVisibilita());
        praDTOTab2.setTab2d2web(dac.getTab2d2web());
        praDTOTab2.setFlgCessatoBoolean(dac.getFlgCessatoBoolean());
        praDTOTab2.setLivelloVisibilitaBoolean(dac.getLivelloVisibilitaBoolean());

        // Placed after all setters so it works on the complete DTO.
        CdtMapper.resolveToString(praDTOTab2,dac);

        return praDTOTab2;
    }

    @Override
    public PraDTOTab2[] toDTO(ApeDACTab2[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // An empty input array gives an empty output array, not null.
        PraDTOTab2[] praDTOTab2Tmp = new PraDTOTab2[ dacs.length ];

        // Called once before the loop with the empty target, so every element converts after it
        // has run.
        cdtMapper.loadUserLogCache(praDTOTab2Tmp, dacs);

        int i = 0;
        for (ApeDACTab2 apeDACTab2 : dacs) {
            // The single-object toDTO turns a null element into null at the same index.
            praDTOTab2Tmp[i] = toDTO(apeDACTab2);
            i++;
        }

        return praDTOTab2Tmp;
    }

    @Override
    public List<PraDTOTab2> toDTO(List<ApeDACTab2> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PraDTOTab2> list = new ArrayList<PraDTOTab2>(dacs.size());

        // The same single pre-loop call as the array variant, here on the empty list.
        cdtMapper.loadUserLogCache(list, dacs);

        for (ApeDACTab2 apeDACTab2 : dacs) {
            list.add(toDTO(apeDACTab2));
        }

        return list;
    }

    @Override
    public List<PraDTOTab2> toDTOList(ApeDACTab2[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Array in, list out; list order follows array order.
        List<PraDTOTab2> list = new ArrayList<PraDTOTab2>(dacs.length);

        cdtMapper.loadUserLogCache(list, dacs);

        for (ApeDACTab2 apeDACTab2 : dacs) {
            list.add(toDTO(apeDACTab2));
        }

        return list;
    }

    @Override
    public PraDTOTab2[] toDTOArray(List<ApeDACTab2> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // List in, array out; i advances with the iterator to place each result.
        PraDTOTab2[] praDTOTab2Tmp = new PraDTOTab2[dacs.size()];

        cdtMapper.loadUserLogCache(praDTOTab2Tmp, dacs);

        int i = 0;
        for (ApeDACTab2 apeDACTab2 : dacs) {
            praDTOTab2Tmp[i] = toDTO(apeDACTab2);
            i++;
        }

        return praDTOTab2Tmp;
    }

    @Override
    public ApeDACTab2 toDAC(PraDTOTab2 dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target comes from lookup rather than new, and resolveFakeProxy runs on it before the
        // fields below overwrite it.
        ApeDACTab2 apeDACTab2 = cdtMapper.lookup(dto, ApeDACTab2.class);
        cdtMapper.resolveFakeProxy(dto, apeDACTab2);

        apeDACTab2.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        apeDACTab2.setPkid(dto.getPkid());
        apeDACTab2.setCRUD(dto.getCRUD());
        apeDACTab2.setDataIns(dto.getDataIns());
        apeDACTab2.setDataUpd(dto.getDataUpd());
        // User-log DTOs go back to Long ids.
        apeDACTab2.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        apeDACTab2.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        apeDACTab2.setCountUpd(dto.getCountUpd());
        apeDACTab2.setTab2cod(dto.getTab2cod());
        apeDACTab2.setTab2tip(dto.getTab2tip());
        apeDACTab2.setTab2d1(dto.getTab2d1());
        apeDACTab2.setTab2d2(dto.getTab2d2());
        apeDACTab2.setTab2mod(dto.getTab2mod());
        apeDACTab2.setComuneIstat(dto.getComuneIstat());
        apeDACTab2.setAppPrefix(dto.getAppPrefix());
        apeDACTab2.setLivelloVisibilita(dto.getLivelloVisibilita());
        apeDACTab2.setTab2d2web(dto.getTab2d2web());
        apeDACTab2.setTab2nord(dto.getTab2nord());
        apeDACTab2.setFlgCessato(dto.getFlgCessato());
        apeDACTab2.setFlgCessatoBoolean(dto.getFlgCessatoBoolean());
        apeDACTab2.setLivelloVisibilitaBoolean(dto.getLivelloVisibilitaBoolean());

        // Runs after the plain countUpd copy, so whatever it sets is kept.
        CdtMapper.resolveCountUpd(dto, apeDACTab2);

        return apeDACTab2;
    }

    @Override
    public ApeDACTab2[] toDAC(PraDTOTab2[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        
        // This batch, like the other DTO-to-DAC batches, has no loadUserLogCache step; it only
        // calls toDAC per element.
        ApeDACTab2[] apeDACTab2Tmp = new ApeDACTab2[dtos.length];

        int i = 0;
        for (PraDTOTab2 praDTOTab2 : dtos) {
            apeDACTab2Tmp[i] = toDAC(praDTOTab2);
            i++;
        }

        return apeDACTab2Tmp;
    }

    @Override
    public List<ApeDACTab2> toDAC(List<PraDTOTab2> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACTab2> list = new ArrayList<ApeDACTab2>(dtos.size());
        for (PraDTOTab2 praDTOTab2 : dtos) {
            list.add(toDAC(praDTOTab2));
        }

        return list;
    }

    @Override
    public List<ApeDACTab2> toDACList(PraDTOTab2[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACTab2> list = new ArrayList<ApeDACTab2>(dtos.length);
        for (PraDTOTab2 praDTOTab2 : dtos) {
            list.add(toDAC(praDTOTab2));
        }

        return list;
    }

    @Override
    public ApeDACTab2[] toDACArray(List<PraDTOTab2> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // The array length is the list size, and slots are filled in iteration order.
        ApeDACTab2[] apeDACTab2Tmp = new ApeDACTab2[dtos.size()];

        int i = 0;
        for (PraDTOTab2 praDTOTab2 : dtos) {
            apeDACTab2Tmp[i] = toDAC(praDTOTab2);
            i++;
        }

        return apeDACTab2Tmp;
    }

    /**
     * Writes into an existing dac instead of one from lookup. A null dto returns null and leaves
     * dac untouched; otherwise dac must be non-null.
     */
    @Override
    public ApeDACTab2 copyFieldsFromDtoToDac(PraDTOTab2 dto, ApeDACTab2 dac) throws WebException {
        if (dto == null) {
            return null;
        }

        // The steps from here match toDAC, and the same dac object is returned.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setTab2cod(dto.getTab2cod());
        dac.setTab2tip(dto.getTab2tip());
        dac.setTab2d1(dto.getTab2d1());
        dac.setTab2d2(dto.getTab2d2());
        dac.setTab2mod(dto.getTab2mod());
        dac.setComuneIstat(dto.getComuneIstat());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setLivelloVisibilita(dto.getLivelloVisibilita());
        dac.setTab2d2web(dto.getTab2d2web());
        dac.setTab2nord(dto.getTab2nord());
        dac.setFlgCessato(dto.getFlgCessato());
        dac.setFlgCessatoBoolean(dto.getFlgCessatoBoolean());
        dac.setLivelloVisibilitaBoolean(dto.getLivelloVisibilitaBoolean());

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
