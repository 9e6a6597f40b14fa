/*
 * Converts one accounting register record between its data-access object, KrnDACRegcontab, and its
 * transfer object, KrnDTORegcontab, as the concrete subclass of KrnRegcontabMapper. The
 * single-object toDTO and toDAC copy the audit fields, the CRUD flag, the messages and
 * codTipocalc. They also turn the five references (quadrprest, giustif, accumqta, accumcount,
 * rilanom) into light primary-key DTOs, or back into DAC objects of the matching class. Every
 * array and list overload checks for null, sizes its result to the input and calls the
 * single-object method for each element in order. Only the DAC-to-DTO overloads call
 * loadUserLogCache first. copyFieldsFromDtoToDac repeats the toDAC copy into a DAC the caller
 * supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTORegcontab;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRegcontab;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnRegcontabMapperImpl extends KrnRegcontabMapper {

    /**
     * Helper mappers come from the MapStruct factory, one pair per instance. cdtMapper serves the
     * proxy, user-log, reference and lookup steps, and msgMessagesMapper converts the message
     * containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public KrnDTORegcontab toDTO(KrnDACRegcontab dac) throws WebException {
        if (dac == null) {
            return null;
        }

        KrnDTORegcontab krnDTORegcontab = new KrnDTORegcontab();

        // When resolveProxy returns an object, that object is the result and none of the copies
        // below run. Only a null return lets the fresh DTO be filled here.
        KrnDTORegcontab target = (KrnDTORegcontab)cdtMapper.resolveProxy(krnDTORegcontab, dac);
        if ( target != null ) {
            return target;
        }

        krnDTORegcontab.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTORegcontab.setCRUD( dac.getCRUD() );
        krnDTORegcontab.setPkid( dac.getPkid() );
        krnDTORegcontab.setDataIns( dac.getDataIns() );
        // The inserting and updating user ids become user-log DTOs. In the batch overloads,
        // loadUserLogCache has already run on the whole input before these calls.
        krnDTORegcontab.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTORegcontab.setDataUpd( dac.getDataUpd() );
        krnDTORegcontab.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTORegcontab.setCountUpd( dac.getCountUpd() );
        krnDTORegcontab.setCodTipocalc( dac.getCodTipocalc() );
        // Each linked DAC is reduced to a light primary-key DTO by the static helper instead of
        // being mapped in full.
        krnDTORegcontab.setQuadrprest( CdtMapper.toCdtDTOPkLite( dac.getQuadrprest() ) );
        krnDTORegcontab.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTORegcontab.setAccumqta( CdtMapper.toCdtDTOPkLite( dac.getAccumqta() ) );
        krnDTORegcontab.setAccumcount( CdtMapper.toCdtDTOPkLite( dac.getAccumcount() ) );
        krnDTORegcontab.setRilanom( CdtMapper.toCdtDTOPkLite( dac.getRilanom() ) );

        // Runs after every setter, so it gets the fully filled DTO together with its source DAC.
        CdtMapper.resolveToString(krnDTORegcontab, dac);

        return krnDTORegcontab;
    }

    @Override
    public KrnDTORegcontab[] toDTO(KrnDACRegcontab[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // One slot per input. Because toDTO(null) returns null, a null element stays null at its
        // index, and an empty input gives an empty array.
        KrnDTORegcontab[] krnDTORegcontabTmp = new KrnDTORegcontab[dacs.length];
        // Called once, with the still-empty result and all the inputs, before any element is
        // converted.
        cdtMapper.loadUserLogCache(krnDTORegcontabTmp, dacs);

        int i = 0;
        for (KrnDACRegcontab krnDACRegcontab : dacs) {
            krnDTORegcontabTmp[i] = toDTO(krnDACRegcontab);
            i++;
        }

        return krnDTORegcontabTmp;
    }

    @Override
    public List<KrnDTORegcontab> toDTO(List<KrnDACRegcontab> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<KrnDTORegcontab> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (KrnDACRegcontab krnDACRegcontab : dacs) {
            list.add(toDTO(krnDACRegcontab));
        }

        return list;
    }

    @Override
    public List<KrnDTORegcontab> toDTOList(KrnDACRegcontab[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<KrnDTORegcontab> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (KrnDACRegcontab krnDACRegcontab : dacs) {
            list.add(toDTO(krnDACRegcontab));
        }

        return list;
    }

    @Override
    public KrnDTORegcontab[] toDTOArray(List<KrnDACRegcontab> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        KrnDTORegcontab[] krnDTORegcontabTmp = new KrnDTORegcontab[dacs.size()];
        cdtMapper.loadUserLogCache(krnDTORegcontabTmp, dacs);

        int i = 0;
        for (KrnDACRegcontab krnDACRegcontab : dacs) {
            krnDTORegcontabTmp[i] = toDTO(krnDACRegcontab);
            i++;
        }

        return krnDTORegcontabTmp;
    }

    @Override
    public KrnDACRegcontab toDAC(KrnDTORegcontab dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target DAC comes from lookup on the DTO; this method never constructs one itself.
        KrnDACRegcontab krnDACRegcontab = cdtMapper.lookup(dto, KrnDACRegcontab.class);

        // Runs before the field copies, so the values set below take precedence over anything it
        // sets on the same fields.
        cdtMapper.resolveFakeProxy(dto, krnDACRegcontab);

        krnDACRegcontab.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACRegcontab.setPkid( dto.getPkid() );
        krnDACRegcontab.setCRUD( dto.getCRUD() );
        krnDACRegcontab.setDataIns( dto.getDataIns() );
        krnDACRegcontab.setDataUpd( dto.getDataUpd() );
        // User-log DTOs go back to plain Long ids. Each reference DTO is resolved to a DAC of the
        // class given: quadrprest to KrnDACQuadrprest, giustif to GpxDACGiustif, and the remaining
        // three to KrnDACStddati.
        krnDACRegcontab.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACRegcontab.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACRegcontab.setCountUpd( dto.getCountUpd() );
        krnDACRegcontab.setQuadrprest( cdtMapper.resolve( dto.getQuadrprest(), KrnDACQuadrprest.class ) );
        krnDACRegcontab.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACRegcontab.setAccumqta( cdtMapper.resolve( dto.getAccumqta(), KrnDACStddati.class ) );
        krnDACRegcontab.setAccumcount( cdtMapper.resolve( dto.getAccumcount(), KrnDACStddati.class ) );
        krnDACRegcontab.setRilanom( cdtMapper.resolve( dto.getRilanom(), KrnDACStddati.class ) );
        krnDACRegcontab.setCodTipocalc( dto.getCodTipocalc() );

        // Comes last, after setCountUpd has copied the DTO count, so it works from that value.
        CdtMapper.resolveCountUpd(dto, krnDACRegcontab);

        return krnDACRegcontab;
    }

    @Override
    public KrnDACRegcontab[] toDAC(KrnDTORegcontab[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Unlike the DTO-direction batches, no user-log preload runs here. Each element goes
        // through toDAC, so a null element stays null at its index.
        KrnDACRegcontab[] krnDACRegcontabTmp = new KrnDACRegcontab[dtos.length];

        int i = 0;
        for (KrnDTORegcontab krnDTORegcontab : dtos) {
            krnDACRegcontabTmp[i] = toDAC(krnDTORegcontab);
            i++;
        }

        return krnDACRegcontabTmp;
    }

    @Override
    public List<KrnDACRegcontab> toDAC(List<KrnDTORegcontab> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<KrnDACRegcontab> list = new ArrayList<>(dtos.size());
        for (KrnDTORegcontab krnDTORegcontab : dtos) {
            list.add(toDAC(krnDTORegcontab));
        }

        return list;
    }

    @Override
    public List<KrnDACRegcontab> toDACList(KrnDTORegcontab[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<KrnDACRegcontab> list = new ArrayList<>(dtos.length);
        for (KrnDTORegcontab krnDTORegcontab : dtos) {
            list.add(toDAC(krnDTORegcontab));
        }

        return list;
    }

    @Override
    public KrnDACRegcontab[] toDACArray(List<KrnDTORegcontab> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        KrnDACRegcontab[] krnDACRegcontabTmp = new KrnDACRegcontab[dtos.size()];

        int i = 0;
        for (KrnDTORegcontab krnDTORegcontab : dtos) {
            krnDACRegcontabTmp[i] = toDAC(krnDTORegcontab);
            i++;
        }

        return krnDACRegcontabTmp;
    }

    @Override
    public KrnDACRegcontab copyFieldsFromDtoToDac(KrnDTORegcontab dto, KrnDACRegcontab dac) throws WebException {
        // A null dto returns null rather than the dac passed in, and leaves that dac unchanged.
        if (dto == null) {
            return null;
        }

        // Follows the same steps as toDAC, but fills the caller's dac instead of one from lookup.
        // The object returned is that same dac.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQuadrprest( cdtMapper.resolve( dto.getQuadrprest(), KrnDACQuadrprest.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setAccumqta( cdtMapper.resolve( dto.getAccumqta(), KrnDACStddati.class ) );
        dac.setAccumcount( cdtMapper.resolve( dto.getAccumcount(), KrnDACStddati.class ) );
        dac.setRilanom( cdtMapper.resolve( dto.getRilanom(), KrnDACStddati.class ) );
        dac.setCodTipocalc( dto.getCodTipocalc() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
