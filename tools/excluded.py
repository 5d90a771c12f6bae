# Dev-time tool: rewrites the list of first-commit files kept out of the build (README.md, between the
# EXCLUDED markers) after files are brought in.  Usage: python3 tools/excluded.py [--list FILE] [--add PATH...]
# [--drop PATH...] [--why REASON] [--reason PATH REASON]. --add brings files (or whole folders) into the build, --drop puts them
# back on the list; the folder entries are recomputed.
import os,re,sys,fnmatch
here=os.path.dirname(os.path.abspath(__file__))
root=os.path.join(here,'..','src','main','java')
why=None; args=sys.argv[1:]; listf=os.path.join(here,'..','README.md'); add=[]; drop=[]; mode=None; newreasons={}
i=0
while i<len(args):
    a=args[i]
    if a=='--list': listf=args[i+1]; i+=2; continue
    if a=='--reason': newreasons[args[i+1]]=args[i+2]; i+=3; continue
    if a=='--why': why=args[i+1]; i+=2; continue
    if a in('--add','--drop'): mode=a; i+=1; continue
    (add if mode=='--add' else drop).append(a.rstrip('/')); i+=1
allf=[]
for d,_,fs in os.walk(root):
    for f in fs: allf.append(os.path.relpath(os.path.join(d,f),root))
txt=open(listf).read()
block=txt[txt.index('<!-- EXCLUDED-BEGIN -->'):txt.index('<!-- EXCLUDED-END -->')]
entries=re.findall(r'^\s*-\s*`([^`]+)`\s*(.*)$',block,re.M)
reasons={}
def glob_match(pat,f):
    if pat.endswith('/'): return f.startswith(pat)
    return fnmatch.fnmatch(f,pat)
exc=set()
named=set()   # files named one by one: new files stay out only this way
for pat,r in entries:
    for f in allf:
        if glob_match(pat,f):
            exc.add(f)
            if not pat.endswith('/'): reasons[f]=r; named.add(f)
            else: reasons.setdefault(f,r)
under=lambda f,p: f==p or f.startswith(p+'/')
for f in allf:
    if any(under(f,p) for p in add): exc.discard(f); named.discard(f)
    if any(under(f,p) for p in drop):
        exc.add(f); named.add(f)
        if why: reasons[f]=why
for k,v in newreasons.items(): reasons[k]=v
import subprocess
first=subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True,cwd=here).stdout.split()[0]
orig=set(l[len('src/main/java/'):] for l in subprocess.run(['git','ls-tree','-r','--name-only',first,'src/main/java'],capture_output=True,text=True,cwd=os.path.join(here,'..')).stdout.split())
exc=(exc&orig)|(exc&named)   # files added after the first commit are built unless named one by one
inc=set(f for f in allf if f not in exc)
def reason(f):
    return reasons.get(f,'not yet joined')
def combo(fs):
    rs=set(reason(x) for x in fs)
    return rs.pop() if len(rs)==1 else '; '.join(sorted(rs))
exc=[f for f in allf if f not in inc]
# compact: a folder whose files are all excluded (recursively) and share one reason -> one entry
from collections import defaultdict
dirfiles=defaultdict(list)
for f in allf:
    parts=f.split('/')
    for i in range(1,len(parts)): dirfiles['/'.join(parts[:i])+'/'].append(f)
out=[];done=set()
for f in sorted(exc):
    if f in done: continue
    parts=f.split('/'); best=None
    for i in range(1,len(parts)):
        d='/'.join(parts[:i])+'/'
        fs=dirfiles[d]
        if all(x not in inc and x in orig for x in fs): best=d; break
    if best:
        for x in dirfiles[best]: done.add(x)
        out.append(f'- `{best}` {combo(dirfiles[best])}')
    else:
        done.add(f); out.append(f'- `{f}` {reason(f)}')
s=open(listf).read()
a=s.index('<!-- EXCLUDED-BEGIN -->')+len('<!-- EXCLUDED-BEGIN -->'); b=s.index('<!-- EXCLUDED-END -->')
s=s[:a]+'\n'+'\n'.join(out)+'\n'+s[b:]
open(listf,'w').write(s)
print(len(exc),'excluded,',len(out),'entries,',len(inc),'included')
