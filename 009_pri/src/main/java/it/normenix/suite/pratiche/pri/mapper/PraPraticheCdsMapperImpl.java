/*
 * Converts PraDACPraticheCds records to PraDTOPraticheCds transfer objects and back, one at a time
 * or across arrays and lists. The single-record toDTO first lets cdtMapper.resolveProxy supply a
 * finished result. Otherwise it copies every field, turning user ids into user-log objects and
 * linked records into lite key references. The single-record toDAC gets its target from
 * cdtMapper.lookup and resolves those references back into entity instances. Every collection
 * method delegates per element to the matching single-record method. Only the DTO-direction
 * collection methods call loadUserLogCache on the whole input before looping.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Mapper for Dac PraDACPraticheCds
 */

public class PraPraticheCdsMapperImpl extends PraPraticheCdsMapper
{

    /**
     * Obtained from the MapStruct factory and shared by every method. Its instance methods
     * (resolveProxy, lookup, resolve, loadUserLogCache) and its static helpers do all non-trivial
     * conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer for toDTO,
     * toMsgDacContainer for toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    
    @Override
    public PraDTOPraticheCds toDTO(PraDACPraticheCds dac) throws WebException
    {
        // A null record maps to null, so the collection methods leave a null at that position
        // instead of failing.
        if (dac == null)
        {
            return null;
        }
        
        // The empty DTO is created before resolveProxy so the helper has a target instance to work
        // with.
        PraDTOPraticheCds praDTOPraticheCds = new PraDTOPraticheCds();

        PraDTOPraticheCds target = cdtMapper.resolveProxy(praDTOPraticheCds, dac);

        // A non-null result from resolveProxy is returned as is, skipping all field copying below
        // and the final resolveToString call.
        if (target != null) {
          return target;
        }
        
        praDTOPraticheCds.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOPraticheCds.setCRUD( dac.getCRUD() );
        praDTOPraticheCds.setPkid( dac.getPkid() );
        praDTOPraticheCds.setDataIns( dac.getDataIns() );
        // Both user ids (insert and update) become user-log DTOs through the instance mapper. In
        // the bulk paths, loadUserLogCache has already been called for the whole input.
        praDTOPraticheCds.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOPraticheCds.setDataUpd( dac.getDataUpd() );
        praDTOPraticheCds.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOPraticheCds.setCountUpd( dac.getCountUpd() );
        // Linked records (pratica, documents, origin record, sospensione, conces) are reduced to
        // lite key references through the static helper, not mapped through another toDTO.
        praDTOPraticheCds.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOPraticheCds.setPraDocNriccds( CdtMapper.toCdtDTOPkLite( dac.getPraDocNriccds() ) );
        praDTOPraticheCds.setPraDocNesicds( CdtMapper.toCdtDTOPkLite( dac.getPraDocNesicds() ) );
        praDTOPraticheCds.setCdsOrigine( CdtMapper.toCdtDTOPkLite( dac.getCdsOrigine() ) );
        praDTOPraticheCds.setTipcds( dac.getTipcds() );
        praDTOPraticheCds.setModcds( dac.getModcds() );
        praDTOPraticheCds.setFase( dac.getFase() );
        praDTOPraticheCds.setStato( dac.getStato() );
        praDTOPraticheCds.setDescrizione( dac.getDescrizione() );
        praDTOPraticheCds.setDriccds( dac.getDriccds() );
        praDTOPraticheCds.setNriccds( dac.getNriccds() );
        praDTOPraticheCds.setFlgSospende( dac.getFlgSospende() );
        praDTOPraticheCds.setGgscad( dac.getGgscad() );
        praDTOPraticheCds.setDsccds( dac.getDsccds() );
        praDTOPraticheCds.setDatultesi( dac.getDatultesi() );
        praDTOPraticheCds.setDscdet( dac.getDscdet() );
        praDTOPraticheCds.setDscindsim( dac.getDscindsim() );
        praDTOPraticheCds.setDriunione1( dac.getDriunione1() );
        praDTOPraticheCds.setEsito( dac.getEsito() );
        praDTOPraticheCds.setFlgDetfin( dac.getFlgDetfin() );
        praDTOPraticheCds.setDesicds( dac.getDesicds() );
        praDTOPraticheCds.setNesicds( dac.getNesicds() );
        praDTOPraticheCds.setNote( dac.getNote() );
        praDTOPraticheCds.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOPraticheCds.setApplicazione( dac.getApplicazione() );
        praDTOPraticheCds.setSospensione( CdtMapper.toCdtDTOPkLite( dac.getSospensione() ) );
        praDTOPraticheCds.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        
        // Runs only after every field is set, so it sees the fully populated DTO together with its
        // source.
        CdtMapper.resolveToString(praDTOPraticheCds, dac);
        
        return praDTOPraticheCds;
    }
    
    @Override
    public PraDTOPraticheCds[] toDTO(PraDACPraticheCds[] dacs) throws WebException
    {
        if (dacs == null)
        {
            return null;
        }
        
        // The output array is sized to the input, and slot i is filled from element i, so order
        // and length are preserved.
        PraDTOPraticheCds[] praDTOPraticheCdsTmp = new PraDTOPraticheCds[dacs.length];
        
        // The user-log cache is loaded with the still-empty output and the full input before any
        // element is converted.
        cdtMapper.loadUserLogCache(praDTOPraticheCdsTmp, dacs);
        
        // The manual index runs alongside the for-each. For a 3-element input, it writes slots 0,
        // 1 and 2.
        int i = 0;
        for ( PraDACPraticheCds praDACPraticheCds : dacs )
        {
            praDTOPraticheCdsTmp[i] = toDTO(praDACPraticheCds);
            i++;
        }
        
        return praDTOPraticheCdsTmp;
    }

    @Override
    public List<PraDTOPraticheCds> toDTO(List<PraDACPraticheCds> dacs) throws WebException
    {
        if ( dacs == null )
        {
            return null;
        }

        // Capacity is preset to the input size. The list is still empty when it reaches
        // loadUserLogCache, and elements are appended in input order.
        List<PraDTOPraticheCds> list = new ArrayList<PraDTOPraticheCds>( dacs.size() );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( PraDACPraticheCds praDACPraticheCds : dacs )
        {
            list.add( toDTO( praDACPraticheCds ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPraticheCds> toDTOList(PraDACPraticheCds[] dacs) throws WebException
    {
        if ( dacs == null )
        {
            return null;
        }

        // Same pattern as the list overload, but reads from an array and returns a list.
        List<PraDTOPraticheCds> list = new ArrayList<PraDTOPraticheCds>( dacs.length );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( PraDACPraticheCds praDACPraticheCds : dacs )
        {
            list.add( toDTO( praDACPraticheCds ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheCds[] toDTOArray(List<PraDACPraticheCds> dacs) throws WebException
    {
        if ( dacs == null )
        {
            return null;
        }

        // Same pattern as the array overload, but reads from a list and returns an array.
        PraDTOPraticheCds[] praDTOPraticheCdsTmp = new PraDTOPraticheCds[dacs.size()];
        
        cdtMapper.loadUserLogCache(praDTOPraticheCdsTmp, dacs);
        
        int i = 0;
        for ( PraDACPraticheCds praDACPraticheCds : dacs )
        {
            praDTOPraticheCdsTmp[i] = toDTO(praDACPraticheCds);
            i++;
        }

        return praDTOPraticheCdsTmp;
    }
    
    
    
    @Override
    public PraDACPraticheCds toDAC(PraDTOPraticheCds dto) throws WebException
    {
        if (dto == null)
        {
            return null;
        }
        
        // The target comes from cdtMapper.lookup rather than a new instance. All setters below
        // write into whatever instance it returns, so it must not be null.
        PraDACPraticheCds praDACPraticheCds = 
                    cdtMapper.lookup(dto, PraDACPraticheCds.class);

        // Runs before any field is copied, so any field it also sets is overwritten by the copies
        // that follow.
        cdtMapper.resolveFakeProxy(dto, praDACPraticheCds);
        
        praDACPraticheCds.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPraticheCds.setPkid( dto.getPkid() );
        praDACPraticheCds.setCRUD( dto.getCRUD() );
        praDACPraticheCds.setDataIns( dto.getDataIns() );
        praDACPraticheCds.setDataUpd( dto.getDataUpd() );
        // The reverse of toDTO: user-log DTOs are resolved back to Long ids.
        praDACPraticheCds.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPraticheCds.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPraticheCds.setCountUpd( dto.getCountUpd() );
        // Each lite reference is resolved into its entity class. The origin record resolves to
        // this same PraDACPraticheCds type.
        praDACPraticheCds.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACPraticheCds.setPraDocNriccds( cdtMapper.resolve( dto.getPraDocNriccds(), PraDACPraticheDocumenti.class ) );
        praDACPraticheCds.setPraDocNesicds( cdtMapper.resolve( dto.getPraDocNesicds(), PraDACPraticheDocumenti.class ) );
        praDACPraticheCds.setCdsOrigine( cdtMapper.resolve( dto.getCdsOrigine(), PraDACPraticheCds.class ) );
        praDACPraticheCds.setTipcds( dto.getTipcds() );
        praDACPraticheCds.setModcds( dto.getModcds() );
        praDACPraticheCds.setFase( dto.getFase() );
        praDACPraticheCds.setStato( dto.getStato() );
        praDACPraticheCds.setDescrizione( dto.getDescrizione() );
        praDACPraticheCds.setDriccds( dto.getDriccds() );
        praDACPraticheCds.setNriccds( dto.getNriccds() );
        praDACPraticheCds.setFlgSospende( dto.getFlgSospende() );
        praDACPraticheCds.setGgscad( dto.getGgscad() );
        praDACPraticheCds.setDsccds( dto.getDsccds() );
        praDACPraticheCds.setDatultesi( dto.getDatultesi() );
        praDACPraticheCds.setDscdet( dto.getDscdet() );
        praDACPraticheCds.setDscindsim( dto.getDscindsim() );
        praDACPraticheCds.setDriunione1( dto.getDriunione1() );
        praDACPraticheCds.setEsito( dto.getEsito() );
        praDACPraticheCds.setFlgDetfin( dto.getFlgDetfin() );
        praDACPraticheCds.setDesicds( dto.getDesicds() );
        praDACPraticheCds.setNesicds( dto.getNesicds() );
        praDACPraticheCds.setNote( dto.getNote() );
        praDACPraticheCds.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACPraticheCds.setApplicazione( dto.getApplicazione() );
        praDACPraticheCds.setSospensione( cdtMapper.resolve( dto.getSospensione(), PraDACSospensioni.class ) );
        praDACPraticheCds.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        
        // Called last, after countUpd was copied directly, so whatever it applies takes precedence
        // over that plain copy.
        CdtMapper.resolveCountUpd(dto,praDACPraticheCds);
        
        return praDACPraticheCds;
    }

    @Override
    public PraDACPraticheCds[] toDAC(PraDTOPraticheCds[] dtos) throws WebException
    {
        if ( dtos == null )
        {
            return null;
        }

        // Unlike the DTO-direction collection methods, the DAC-direction ones do no cache
        // preloading. Each element goes straight to toDAC, and null elements yield null slots.
        PraDACPraticheCds[] praDACPraticheCdsTmp = new PraDACPraticheCds[dtos.length];
        
        int i = 0;
        for ( PraDTOPraticheCds praDTOPraticheCds : dtos )
        {
            praDACPraticheCdsTmp[i] = toDAC(praDTOPraticheCds);
            i++;
        }
        
        return praDACPraticheCdsTmp;
    }

    @Override
    public List<PraDACPraticheCds> toDAC(List<PraDTOPraticheCds> dtos) throws WebException
    {
        if ( dtos == null )
        {
            return null;
        }

        // Capacity is preset to the input size, and results are appended in input order.
        List<PraDACPraticheCds> list = new ArrayList<PraDACPraticheCds>( dtos.size() );
        
        for ( PraDTOPraticheCds praDTOPraticheCds : dtos )
        {
            list.add( toDAC( praDTOPraticheCds ) );
        }

        return list;
    }

    @Override
    public List<PraDACPraticheCds> toDACList(PraDTOPraticheCds[] dtos) throws WebException
    {
        if ( dtos == null )
        {
            return null;
        }

        // Array-to-list variant of the same per-element toDAC loop.
        List<PraDACPraticheCds> list = new ArrayList<PraDACPraticheCds>( dtos.length );

        for ( PraDTOPraticheCds praDTOPraticheCds : dtos )
        {
            list.add( toDAC( praDTOPraticheCds ) );
        }

        return list;
    }

    @Override
    public PraDACPraticheCds[] toDACArray(List<PraDTOPraticheCds> dtos) throws WebException
    {
        if ( dtos == null )
        {
            return null;
        }

        // List-to-array variant. The index keeps output slots aligned with list order.
        PraDACPraticheCds[] praDACPraticheCdsTmp = new PraDACPraticheCds[dtos.size()];
        
        int i = 0;
        for ( PraDTOPraticheCds praDTOPraticheCds : dtos )
        {
            praDACPraticheCdsTmp[i] = toDAC(praDTOPraticheCds);
            i++;
        }

        return praDACPraticheCdsTmp;
    }


    @Override
    public PraDACPraticheCds copyFieldsFromDtoToDac(PraDTOPraticheCds dto, PraDACPraticheCds dac) throws WebException
    {
        // Writes into the caller's dac instead of looking one up, and returns that same instance.
        // A null dto returns null and leaves dac untouched. With a non-null dto, the setters
        // dereference dac, so it must not be null.
        if ( dto == null )
        {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);
        
        // Field order and conversions match toDAC, so a given dto produces the same field values
        // here as there.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setPraDocNriccds( cdtMapper.resolve( dto.getPraDocNriccds(), PraDACPraticheDocumenti.class ) );
        dac.setPraDocNesicds( cdtMapper.resolve( dto.getPraDocNesicds(), PraDACPraticheDocumenti.class ) );
        dac.setCdsOrigine( cdtMapper.resolve( dto.getCdsOrigine(), PraDACPraticheCds.class ) );
        dac.setTipcds( dto.getTipcds() );
        dac.setModcds( dto.getModcds() );
        dac.setFase( dto.getFase() );
        dac.setStato( dto.getStato() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setDriccds( dto.getDriccds() );
        dac.setNriccds( dto.getNriccds() );
        dac.setFlgSospende( dto.getFlgSospende() );
        dac.setGgscad( dto.getGgscad() );
        dac.setDsccds( dto.getDsccds() );
        dac.setDatultesi( dto.getDatultesi() );
        dac.setDscdet( dto.getDscdet() );
        dac.setDscindsim( dto.getDscindsim() );
        dac.setDriunione1( dto.getDriunione1() );
        dac.setEsito( dto.getEsito() );
        dac.setFlgDetfin( dto.getFlgDetfin() );
        dac.setDesicds( dto.getDesicds() );
        dac.setNesicds( dto.getNesicds() );
        dac.setNote( dto.getNote() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setSospensione( cdtMapper.resolve( dto.getSospensione(), PraDACSospensioni.class ) );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );

        // Called last so its countUpd handling overrides the direct copy made above.
        CdtMapper.resolveCountUpd(dto,dac);
        
        return dac;
    }

    
}
